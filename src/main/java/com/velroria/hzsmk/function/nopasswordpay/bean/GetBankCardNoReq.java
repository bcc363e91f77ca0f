/*
 * Adds the person's certificate number and name to the common request fields, as plain strings
 * with getters and setters. Nothing in this class transforms the values.
 */
package com.velroria.hzsmk.function.nopasswordpay.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

/**
 * AC31: the bank card of a person.
 */
public class GetBankCardNoReq extends BaseRequest {

    private String cert_no;
    private String name;

    public String getCert_no() {
        return cert_no;
    }

    public void setCert_no(String cert_no) {
        this.cert_no = cert_no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
