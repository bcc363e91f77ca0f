/*
 * Request for the U013 call built by MyPresenter.uploadHead. That method sets img to the string it
 * is given, suffix to "jpg", and login name and session id from the stored user.
 */
package com.velroria.hzsmk.function.my.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class U013Req extends BaseRequest {

    /**
     * Holds the image exactly as passed to uploadHead; this class does no encoding.
     */
    private String img;
    private String suffix;
    private String login_name;
    private String ses_id;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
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
}
