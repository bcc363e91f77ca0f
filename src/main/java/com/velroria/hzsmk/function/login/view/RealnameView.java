/*
 * Callback interface with success and failure pairs for face liveness, U018 and real-name
 * authentication.
 */
package com.velroria.hzsmk.function.login.view;

import com.velroria.hzsmk.function.card.bean.U018Resp;

public interface RealnameView {

    void FaceLiveSuccess(String type);

    void FaceLiveFail(String s);

    void U018Success(U018Resp u018Resp);

    void U018Fail(String s);

    //实名认证
    void RealnameSuccess(String s);

    void RealnameFail(String s);

}
