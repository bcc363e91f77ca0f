/*
 * Response object extending BaseResponly that carries ses_id and login_name in private fields with
 * getter and setter pairs; LoginView and RegisterView hand it to their success callbacks.
 */
package com.velroria.hzsmk.function.login.resp;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

public class RegisterResp extends BaseResponly {

    private String ses_id;
    private String login_name;

    public String getSes_id() {
        return ses_id;
    }

    public void setSes_id(String ses_id) {
        this.ses_id = ses_id;
    }

    public String getLogin_name() {
        return login_name;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }
}
