/*
 * Callback interface a login screen implements to receive results: success and failure pairs for
 * face liveness, face checking and login, plus CheckFaceOther, which also receives a
 * CheckFaceResp.
 */
package com.velroria.hzsmk.function.login.view;

import com.velroria.hzsmk.function.login.resp.CheckFaceResp;
import com.velroria.hzsmk.function.login.resp.RegisterResp;

public interface LoginView {

    void FaceLiveSuccess(String type);

    void FaceLiveFail(String s);

    void CheckFaceSuccess(CheckFaceResp checkFaceResp);

    void CheckFaceFail(String s);

    //其他状态
    void CheckFaceOther(CheckFaceResp checkFaceResp);

    void LoginSuccess(RegisterResp registerResp);

    void LoginFail(String s);

}
