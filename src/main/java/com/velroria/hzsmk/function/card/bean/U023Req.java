/*
 * Request bean extending BaseRequest with login_name, pwd_type and pwd, each held as a plain
 * String behind a getter and setter. pwd is stored exactly as it is passed to setPwd, and no
 * hashing or masking happens in this class.
 */
package com.velroria.hzsmk.function.card.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class U023Req extends BaseRequest {

    private String login_name;
    private String pwd_type;
    private String pwd;

    public String getLogin_name() {
        return login_name;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public String getPwd_type() {
        return pwd_type;
    }

    public void setPwd_type(String pwd_type) {
        this.pwd_type = pwd_type;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
