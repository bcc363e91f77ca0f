/*
 * Plain bean, extending neither BaseRequest nor BaseResponly, that holds four private String
 * fields with getters and setters. Its field names match four fields of AC07Req, but no code here
 * copies values between the two classes, and fields left unset stay null.
 */
package com.velroria.hzsmk.function.card.bean;

public class SaveInfoBean {
    private String apply_mobile;
    private String apply_name;
    private String apply_cert_no;
    private String valid_date;

    public String getApply_mobile() {
        return apply_mobile;
    }

    public void setApply_mobile(String apply_mobile) {
        this.apply_mobile = apply_mobile;
    }

    public String getApply_name() {
        return apply_name;
    }

    public void setApply_name(String apply_name) {
        this.apply_name = apply_name;
    }

    public String getApply_cert_no() {
        return apply_cert_no;
    }

    public void setApply_cert_no(String apply_cert_no) {
        this.apply_cert_no = apply_cert_no;
    }

    public String getValid_date() {
        return valid_date;
    }

    public void setValid_date(String valid_date) {
        this.valid_date = valid_date;
    }
}
