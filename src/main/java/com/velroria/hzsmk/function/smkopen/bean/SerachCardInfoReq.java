/*
 * Request body for looking up a person's citizen card by name and certificate number. The JSON
 * keys follow the getter names, so the key for getCert_no is "cert_no".
 */
package com.velroria.hzsmk.function.smkopen.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

/**
 * AC29: the citizen card of a person.
 */
public class SerachCardInfoReq extends BaseRequest {

    private String name;
    private String cert_no;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCert_no() {
        return cert_no;
    }

    public void setCert_no(String cert_no) {
        this.cert_no = cert_no;
    }
}
