/*
 * Request bean extending BaseRequest with four private String fields and matching getters and
 * setters that store values unchanged. auth_id appears only in this class, while login_name,
 * ses_id and apply_id are also fields of AC23Req.
 */
package com.velroria.hzsmk.function.card.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class AC24Req extends BaseRequest {

    private String auth_id;
    private String login_name;
    private String ses_id;
    private String apply_id;

    public String getAuth_id() {
        return auth_id;
    }

    public void setAuth_id(String auth_id) {
        this.auth_id = auth_id;
    }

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


    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }
}
