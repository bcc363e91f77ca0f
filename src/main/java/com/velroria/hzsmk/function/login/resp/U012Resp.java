/*
 * Response object extending BaseResponly with private login_name and ses_id fields and their
 * accessors, the same two fields RegisterResp has, declared in the opposite order.
 */
package com.velroria.hzsmk.function.login.resp;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

public class U012Resp extends BaseResponly {

    private String login_name;
    private String ses_id;

    public String getLogin_name() {
        return login_name;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public String getSes_id() {
        return ses_id;
    }

    public void setSes_id(String ses_id) {
        this.ses_id = ses_id;
    }
}
