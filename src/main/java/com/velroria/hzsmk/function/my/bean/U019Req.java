/*
 * Adds nick_name to the common request. The two setters write the login_name and ses_id fields
 * inherited from BaseRequest, so those fields can be filled through methods.
 */
package com.velroria.hzsmk.function.my.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

/**
 * U019: change the nickname.
 */
public class U019Req extends BaseRequest {

    private String nick_name;

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public void setSes_id(String ses_id) {
        this.ses_id = ses_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }
}
