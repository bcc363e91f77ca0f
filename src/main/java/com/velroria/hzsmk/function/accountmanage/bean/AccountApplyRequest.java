/*
 * Carries the fields of an account application: the logged-in user's login name and session
 * ticket, plus a mobile number, bank card number and bank name, each held as a string with a plain
 * getter and setter. It extends BaseRequest, so the models set its inherited trcode before posting
 * it, filling these fields from the stored UserBean and from form input.
 */
package com.velroria.hzsmk.function.accountmanage.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class AccountApplyRequest extends BaseRequest {

    /**
     * 绑定公众号登陆账号
     */
    private String login_name;
    /**
     * 平台会话票据
     */
    private String ses_id;
    /**
     * 手机号码
     */
    private String mobile;
    /**
     * 银行卡号
     */
    private String bank_card_no;
    /**
     * 银行id
     */
    private String bank_name;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBank_card_no() {
        return bank_card_no;
    }

    public void setBank_card_no(String bank_card_no) {
        this.bank_card_no = bank_card_no;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }
}
