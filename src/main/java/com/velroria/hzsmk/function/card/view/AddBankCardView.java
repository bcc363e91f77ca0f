/*
 * Callbacks for an SMS code request: the full response on success, a message on failure.
 */
package com.velroria.hzsmk.function.card.view;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

public interface AddBankCardView {
    void GetSmsSuccess(BaseResponly responly);

    void GetSmsFail(String msg);
}
