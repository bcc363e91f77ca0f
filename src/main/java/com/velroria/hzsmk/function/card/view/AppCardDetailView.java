/*
 * Callbacks for reporting a card lost and for U023; only the loss request has a failure callback.
 */
package com.velroria.hzsmk.function.card.view;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

public interface AppCardDetailView {
    void OralLossSuccess(BaseResponly baseResponly);

    void OralLossFail(String msg);

    void U023Success(BaseResponly baseResponly);
}
