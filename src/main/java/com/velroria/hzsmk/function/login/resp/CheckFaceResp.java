/*
 * Reply that adds login_name, name, cert_no and cert_type to the result and msg of BaseResponly.
 * It has getters only, so callers read it but cannot set its fields.
 */
package com.velroria.hzsmk.function.login.resp;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

/**
 * U032 reply. name and cert_no arrive RSA-encrypted.
 */
public class CheckFaceResp extends BaseResponly {

    private String login_name;
    private String name;
    private String cert_no;
    private String cert_type;

    public String getLogin_name() {
        return login_name;
    }

    public String getName() {
        return name;
    }

    public String getCert_no() {
        return cert_no;
    }

    public String getCert_type() {
        return cert_type;
    }
}
