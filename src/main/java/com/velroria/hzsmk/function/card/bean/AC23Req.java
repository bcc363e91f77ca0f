/*
 * Request bean extending BaseRequest with six private String fields reached through plain getters
 * and setters. img is a String, so whatever it carries must already be text when setImg is called;
 * no encoding happens here, and suffix and photo_type are kept as separate strings beside it.
 * apply_id has the same name as the field in AC07Resp.
 */
package com.velroria.hzsmk.function.card.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class AC23Req extends BaseRequest {

    private String login_name;
    private String ses_id;
    private String img;
    private String apply_id;
    private String suffix;
    private String photo_type;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getPhoto_type() {
        return photo_type;
    }

    public void setPhoto_type(String photo_type) {
        this.photo_type = photo_type;
    }
}
