package com.velroria.hzsmk.function.login.resp;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

/**
 * U014 reply. An empty cert_type means no face check is needed; name and cert_no arrive
 * RSA-encrypted.
 */
public class U014Resp extends BaseResponly {

    private String login_name;
    private String auth_id;
    private String cert_type;
    private String name;
    private String cert_no;

    public String getLogin_name() {
        return login_name;
    }

    public String getAuth_id() {
        return auth_id;
    }

    public String getCert_type() {
        return cert_type;
    }

    public String getName() {
        return name;
    }

    public String getCert_no() {
        return cert_no;
    }
}
