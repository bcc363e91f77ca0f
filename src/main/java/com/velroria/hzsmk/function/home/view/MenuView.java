/*
 * Callbacks for the menu screen: user messages, menu contents, the real-person sign and its
 * upload, and contract status.
 */
package com.velroria.hzsmk.function.home.view;

import com.velroria.hzsmk.function.home.bean.MenuResp;
import com.velroria.hzsmk.function.home.bean.SocialResponly;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.nopasswordpay.bean.IsContractResp;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

public interface MenuView {
    /**
     * A failure-only callback; no success method for a service query is declared here.
     */
    void queryServiceOnFail(String msg);

    void queryMessageOnScuess(UserMessageResponly responly);

    void queryMessageOnFail(String msg);

    //实人认证扫描
    void getSignOnScuess(SocialResponly responly);

    void getSignOnFail(String msg);

    /**
     * Menu results have a success callback only, with no matching failure method.
     */
    void queryMenuScuess(MenuResp resp);

    //实人认证上送
    void UpSocialOnScuess(BaseResponly responly);

    void upSocialOnFail(String msg);

    void isContractQuary(IsContractResp resp);

    void contractFail(String msg);
}
