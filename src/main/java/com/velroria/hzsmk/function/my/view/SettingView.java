/*
 * Callbacks: face-live success or failure with a string, an update result as U001Rep, and failure
 * text.
 */
package com.velroria.hzsmk.function.my.view;

import com.velroria.hzsmk.function.my.bean.U001Rep;

public interface SettingView {
    void FaceLiveSuccess(String data);
    void FaceLiveFail(String data);
    void returnUpdateSuc(U001Rep data);
    void returnFail(String data);
}
