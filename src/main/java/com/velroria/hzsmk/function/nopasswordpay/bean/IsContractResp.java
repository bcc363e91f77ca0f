/*
 * Response model for the contract-status query: it returns the holder's certificate number, bank
 * card number, name, sub-card number and a bind flag on top of the inherited result and message.
 * NoPasswordPayPresent.isContract hands the whole object to the activity without reading any
 * field, so the activity decides what each value means.
 */
package com.velroria.hzsmk.function.nopasswordpay.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

/**
 * 免密支付-查询签约情况
 */
public class IsContractResp extends BaseResponly {

    private String cert_no;
    private String bank_card_no;
    private String name;
    private String sub_card_no;
    /**
     * Kept as the raw string the server sends; nothing in these files compares it against any
     * value.
     */
    private String is_bind_card;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSub_card_no() {
        return sub_card_no;
    }

    public void setSub_card_no(String sub_card_no) {
        this.sub_card_no = sub_card_no;
    }

    public String getIs_bind_card() {
        return is_bind_card;
    }

    public void setIs_bind_card(String is_bind_card) {
        this.is_bind_card = is_bind_card;
    }
}
