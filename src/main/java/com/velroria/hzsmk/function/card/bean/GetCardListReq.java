/*
 * Request bean extending BaseRequest whose three fields are public yet also have getters and
 * setters. A direct field write and a setter call therefore have the same effect, since each
 * setter stores the value unchanged.
 */
package com.velroria.hzsmk.function.card.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class GetCardListReq extends BaseRequest {
    public String login_name;
    public String trcode;
    public String ses_id;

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

    public String getTrcode() {
        return trcode;
    }

    public void setTrcode(String trcode) {
        this.trcode = trcode;
    }
}
