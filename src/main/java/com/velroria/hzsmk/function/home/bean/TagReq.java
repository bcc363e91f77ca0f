/*
 * Request bean where trcode is public and also has accessors. Login name, session id and function
 * code are private and must be set through setters.
 */
package com.velroria.hzsmk.function.home.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class TagReq extends BaseRequest{
    /**
    推荐标签
     */

    public String trcode;
    private String login_name;//交易员
    private String ses_id; //会话ID
    private String func_code;//功能号

    /**
     * Reads the same field that is also public as trcode, so direct access and the accessors
     * always see one value.
     */
    public String getTrcode() {
        return trcode;
    }

    public void setTrcode(String trcode) {
        this.trcode = trcode;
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

    public String getFunc_code() {
        return func_code;
    }

    public void setFunc_code(String func_code) {
        this.func_code = func_code;
    }
}
