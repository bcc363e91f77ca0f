/*
 * Holds one person's identity and contact details, all as text exactly as received. Nothing here
 * parses or decrypts a field, so the encrypted ones must be decrypted by the caller before they
 * are shown or compared.
 */
package com.velroria.hzsmk.function.home.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

/**
 * U030 reply. name, cert_no, mobile and phone arrive RSA-encrypted; reside_type is "0" or "1".
 */
public class PersonInfoResp extends BaseResponly {

    private String name;
    private String sex;
    private String country;
    /**
     * A ready-made label for the certificate type. The raw type code is not part of this reply.
     */
    private String cert_type_chinese;
    private String cert_no;
    private String valit_date;
    /**
     * reside_type is the code to use in logic, and reside_type_chinese is its label for display.
     */
    private String reside_type;
    private String reside_type_chinese;
    private String mobile;
    private String phone;
    private String call_addr;
    /**
     * Same pairing as residence: nation_id is the code and nation_name its label. education and
     * education_name below follow the same pattern.
     */
    private String nation_id;
    private String nation_name;
    private String education;
    private String education_name;
    private String job;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getCountry() {
        return country;
    }

    public String getCert_type_chinese() {
        return cert_type_chinese;
    }

    public String getCert_no() {
        return cert_no;
    }

    public String getValit_date() {
        return valit_date;
    }

    public String getReside_type() {
        return reside_type;
    }

    public String getReside_type_chinese() {
        return reside_type_chinese;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhone() {
        return phone;
    }

    public String getCall_addr() {
        return call_addr;
    }

    public String getNation_id() {
        return nation_id;
    }

    public String getNation_name() {
        return nation_name;
    }

    public String getEducation() {
        return education;
    }

    public String getEducation_name() {
        return education_name;
    }

    public String getJob() {
        return job;
    }
}
