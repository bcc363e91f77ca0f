/*
 * Receives the results of account application and verification, both reporting errors through
 * onFailure.
 */
package com.velroria.hzsmk.function.accountmanage.view;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

public interface OpenAccount2View {

    void accountApplyScuess(BaseResponly responly);
    void accountVerifyScuess(BaseResponly responly);
    void onFailure(String message);
}
