/*
 * Describes an image upload for the session user: the picture as a Base64 string, an integer photo
 * type and a file suffix. AccountApplyModel.uploadPic and UpPictureModel.query both fill it, set
 * trcode AC11 and post it.
 */
package com.velroria.hzsmk.function.accountmanage.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class UpPictureRequest extends BaseRequest {

    /**
     * 绑定公众号登陆账号
     */
    private String login_name;
    /**
     * 平台会话票据
     */
    private String ses_id;
    /**
     * 影像照片
     */
    private String img;
    /**
     * 照片类型
     */
    private int photo_type;

    /**
     * The suffix field is declared below these accessors; both upload callers set it to "jpg".
     */
    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /**
     * 后缀 如jpg 不带.
     */
    private String suffix;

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

    /**
     * The callers pass the photoType argument straight through without checking it, so any int
     * reaches the server.
     */
    public int getPhoto_type() {
        return photo_type;
    }

    public void setPhoto_type(int photo_type) {
        this.photo_type = photo_type;
    }

}
