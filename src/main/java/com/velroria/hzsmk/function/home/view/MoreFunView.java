/*
 * Callbacks for the more-functions screen: the function list, the real-person sign scan and
 * upload, user messages and notices. Each one comes as a success and failure pair, and the failure
 * side carries only a message string.
 */
package com.velroria.hzsmk.function.home.view;

import com.velroria.hzsmk.function.home.bean.MoreFunResponly;
import com.velroria.hzsmk.function.home.bean.SocialResponly;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.login.resp.ProtocolResp;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

public interface MoreFunView {
    void queryFunOnScuess(MoreFunResponly responly);

    void queryFunOnFail(String msg);

    //实人认证扫描
    void getSignOnScuess(SocialResponly responly);

    void getSignOnFail(String msg);

    //实人认证上送
    void UpSocialOnScuess(BaseResponly responly);

    void upSocialOnFail(String msg);

    void queryMessageOnScuess(UserMessageResponly responly);

    void queryMessageOnFail(String msg);


    /**
     * Notice results arrive as ProtocolResp, the same bean type MainView uses for notices.
     */
    void getNoticeSuc(ProtocolResp resp);

    void getNoticeFail(String msg);
}
