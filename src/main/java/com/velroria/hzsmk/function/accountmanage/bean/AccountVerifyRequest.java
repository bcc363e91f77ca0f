/*
 * Holds the login name, session ticket and bank-card verification code that the verify methods of
 * AccountApplyModel and AccountVerityModel send. As a BaseRequest subclass, its trcode is set by
 * the caller before posting. Every field is a string with a plain getter and setter.
 */
package com.velroria.hzsmk.function.accountmanage.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class AccountVerifyRequest extends BaseRequest {

    /**
     * 绑定公众号登陆账号
     */
    private String login_name;
    /**
     * 平台会话票据
     */
    private String ses_id;
    /**
     * 银行卡二要素验证验证码
     */
    private String auth_code;




    public String getLogin_name() {
        return login_name;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public String getSes_id() {
        return ses_id;
    }

    public void setSes_id(String ses_id) {
        this.ses_id = ses_id;
    }

    public String getAuth_code() {
        return auth_code;
    }

    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
    }


}
