/*
 * Implemented by UpDataActivity to receive the picture upload result or an error message.
 */
package com.velroria.hzsmk.function.accountmanage.view;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

public interface UpPictureView {
    void upScuess(BaseResponly responly);
    void upFail(String message);
}
