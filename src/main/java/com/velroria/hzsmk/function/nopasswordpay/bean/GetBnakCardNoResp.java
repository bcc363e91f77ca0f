/*
 * Response model for the bank-card lookup: it adds one bank_card_no string to the result and
 * message inherited from BaseResponly.
 */
package com.velroria.hzsmk.function.nopasswordpay.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

/**
 * 银行卡管理-获取银行卡
 */
public class GetBnakCardNoResp extends BaseResponly {

    private String bank_card_no;

    public String getBank_card_no() {
        return bank_card_no;
    }

    public void setBank_card_no(String bank_card_no) {
        this.bank_card_no = bank_card_no;
    }
}
