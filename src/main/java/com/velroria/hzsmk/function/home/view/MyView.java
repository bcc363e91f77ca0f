/*
 * Callbacks for the personal page: user info, a face live check that returns a URL string, the
 * avatar change and account info.
 */
package com.velroria.hzsmk.function.home.view;

import com.velroria.hzsmk.function.home.bean.MyAccountInfoResp;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.my.bean.U001Rep;

public interface MyView {
    void returnSuc(UserMessageResponly responly);

    /**
     * Apart from FaceLiveFail, this is the only failure callback; the avatar and account results
     * declare none of their own.
     */
    void returnFail(String msg);

    void FaceLiveSuccess(String url);

    void FaceLiveFail(String message);

    void returnUpdateSuc(U001Rep rep);//修改头像返回

    void returnAccountSuc(MyAccountInfoResp rep);//查询账户信息返回
}
