/*
 * Request body for the submission sent by TouSuPresent.commit. It holds a login name and session
 * id, free-text advice and a mobile number; trcode is inherited from BaseRequest.
 */
package com.velroria.hzsmk.function.my.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class TouSuReq extends BaseRequest {
    private String login_name;
    private String ses_id;
    private String advice;
    private String mobile_no;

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

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    @Override
    public String toString() {
        // The string form includes the inherited trcode between advice and mobile_no and the
        // session id as stored. Unset fields print as the text "null".
        return "TouSuReq{" +
                "login_name='" + login_name + '\'' +
                ", ses_id='" + ses_id + '\'' +
                ", advice='" + advice + '\'' +
                ", trcode='" + trcode + '\'' +
                ", mobile_no='" + mobile_no + '\'' +
                '}';
    }
}
