/*
 * Response bean with three private text fields, signed text, client name and certificate number.
 * Each is read and written only through its getter and setter.
 */
package com.velroria.hzsmk.function.home.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

/**
 * 远程验证
 */
public class SocialResponly extends BaseResponly {
    /**
     * Null until set; the class does no checking of any value.
     */
    private String   sign_text ;//签发文本
    private String   client_name;//姓名
    private String   cert_no ;//身份证号
    public String getSign_text() {
        return sign_text;
    }

    public void setSign_text(String sign_text) {
        this.sign_text = sign_text;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getCert_no() {
        return cert_no;
    }

    public void setCert_no(String cert_no) {
        this.cert_no = cert_no;
    }
}
