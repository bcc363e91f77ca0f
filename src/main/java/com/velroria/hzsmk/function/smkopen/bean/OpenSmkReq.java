/*
 * Request body for enabling a citizen card, built from plain fields with getters and setters. When
 * it goes through fastjson, each JSON key comes from a getter name, so getCert_no becomes
 * "cert_no", and renaming a getter changes the key sent.
 */
package com.velroria.hzsmk.function.smkopen.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

/**
 * AC30: enable a citizen card.
 */
public class OpenSmkReq extends BaseRequest {

    /**
     * Fields left unset stay null, and fastjson by default leaves null fields out of the
     * serialized JSON.
     */
    private String name;
    private String cert_no;
    private String auth_code;
    private String mobile;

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

    public String getAuth_code() {
        return auth_code;
    }

    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
