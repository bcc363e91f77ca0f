/*
 * Request body shared by top-up and withdrawal: login name, session ticket, bind id, amount,
 * payment way and payment account, each a string with a plain getter and setter.
 * ReChargeModel.charge and CashModel.cash both fill it from the stored UserBean, set trcode (A001
 * or A002) and post it.
 */
package com.velroria.hzsmk.function.accountmanage.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class ChargeRequest extends BaseRequest {

    /**
     *  登录票据 绑定公众号登陆账号
     */
    private String login_name;
    /**
     *平台会话票据
     */
    private String ses_id;
    /**
     * 绑定id
     */
    private String bind_id;
    /**
     * 交易金额
     */
    private String tr_amt;
    /**
     * 充值方式 BANK_CARD:银行卡
     */
    private String pay_way;
    /**
     * 充值账户
     */
    private String pay_account;

    public String getBind_id() {
        return bind_id;
    }

    public void setBind_id(String bind_id) {
        this.bind_id = bind_id;
    }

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

    /**
     * Both callers store here the amount after it has been passed through
     * UnionEncrypUtils.UnionEncrypt, not the plain amount typed in.
     */
    public String getTr_amt() {
        return tr_amt;
    }

    public void setTr_amt(String tr_amt) {
        this.tr_amt = tr_amt;
    }

    public String getPay_way() {
        return pay_way;
    }

    /**
     * ReChargeModel.charge sets this to "BANK_CARD"; CashModel.cash does not set it.
     */
    public void setPay_way(String pay_way) {
        this.pay_way = pay_way;
    }

    public String getPay_account() {
        return pay_account;
    }

    public void setPay_account(String pay_account) {
        this.pay_account = pay_account;
    }
}
