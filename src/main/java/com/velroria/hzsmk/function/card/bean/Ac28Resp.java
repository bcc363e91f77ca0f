/*
 * Response bean extending BaseResponly with three String fields, each behind a plain getter and
 * setter.
 */
package com.velroria.hzsmk.function.card.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

public class Ac28Resp extends BaseResponly {


    /**
     * bank_no :
     * is_lost : 0
     * bank_name :
     */
    private String bank_no;
    /**
     * is_lost is a String, not a boolean, with 0 as the example value in the comment above, so any
     * test of it must compare text; no conversion happens here.
     */
    private String is_lost;
    private String bank_name;

    public String getBank_no() {
        return bank_no;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    public String getIs_lost() {
        return is_lost;
    }

    public void setIs_lost(String is_lost) {
        this.is_lost = is_lost;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }
}
