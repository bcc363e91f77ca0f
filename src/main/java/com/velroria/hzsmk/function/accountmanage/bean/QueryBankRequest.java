/*
 * Request body adding the card number bank_no to BaseRequest's common fields.
 */
package com.velroria.hzsmk.function.accountmanage.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

/**
 * AC17: the bank of a card number.
 */
public class QueryBankRequest extends BaseRequest {

    private String bank_no;

    public String getBank_no() {
        return bank_no;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }
}
