/*
 * Callback interface with one success and one failure method, each taking a String.
 */
package com.velroria.hzsmk.function.login.view;

public interface ResetLoginPwdView {
    void ResetSuccess(String s);
    void ResetFail(String s);

}
