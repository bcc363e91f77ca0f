/*
 * Reports a message query outcome as a response object or an error message.
 */
package com.velroria.hzsmk.function.accountmanage.view;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

public interface OnOpenView {
    void queryMessageScuess(BaseResponly responly);
    void queryMessageFail(String message);
}
