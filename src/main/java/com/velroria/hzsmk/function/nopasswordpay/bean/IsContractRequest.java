/*
 * Request model for the contract-status query: it carries certificate number, bank card number and
 * login name on top of the BaseRequest fields. NoPasswordPayPresent.isContract posts it to
 * Constant.HOST followed by its trcode.
 */
package com.velroria.hzsmk.function.nopasswordpay.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

/**
 * 免密支付-查询签约情况
 */
public class IsContractRequest extends BaseRequest {

    private String cert_no;
    private String bank_card_no;
    private String login_name;

    public String getCert_no() {
        return cert_no;
    }

    public void setCert_no(String cert_no) {
        this.cert_no = cert_no;
    }

    public String getBank_card_no() {
        return bank_card_no;
    }

    public void setBank_card_no(String bank_card_no) {
        this.bank_card_no = bank_card_no;
    }

    public String getLogin_name() {
        return login_name;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

}
