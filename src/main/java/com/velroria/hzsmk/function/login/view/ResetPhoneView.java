/*
 * Callback interface pairing success and failure methods for getting an SMS and for reset.
 */
package com.velroria.hzsmk.function.login.view;

public interface ResetPhoneView {
    void GetSmsSuccess(String u012Resp);
    void GetSmsFail(String s);

    void resetSuccess(String s);
    void resetFail(String s);
}
