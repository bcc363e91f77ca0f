/*
 * Callback interface with success and failure methods for registration and for password reset.
 */
package com.velroria.hzsmk.function.login.view;

import com.velroria.hzsmk.function.login.resp.RegisterResp;

public interface RegisterView {

    void RegisterSuccess(RegisterResp registerResp);

    void RegisterFail(String s);

    void ResetPwdSuccess(String registerResp);

    void ResetPwdFail(String s);

}
