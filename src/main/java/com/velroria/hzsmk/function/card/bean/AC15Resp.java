/*
 * AC15 reply holding one applicant's name, certificate type and number, bank account, branch,
 * mobile, confirmation flag and register id. Every field is a String that has only a getter,
 * beside the result and msg fields that come from BaseResponly.
 */
package com.velroria.hzsmk.function.card.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

/**
 * AC15 reply (also read for AC16). cert_no, bank_no and mobile arrive RSA-encrypted;
 * sure_flag "0" means already confirmed.
 */
public class AC15Resp extends BaseResponly {

    private String name;
    private String cert_type;
    private String cert_no;
    private String bank_no;
    private String branch_no;
    private String mobile;
    /**
     * This flag is text, so test it with "0".equals(getSure_flag()); that form also stays safe
     * when the flag is null.
     */
    private String sure_flag;
    private String register_id;

    public String getName() {
        return name;
    }

    public String getCert_type() {
        return cert_type;
    }

    public String getCert_no() {
        return cert_no;
    }

    public String getBank_no() {
        return bank_no;
    }

    public String getBranch_no() {
        return branch_no;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSure_flag() {
        return sure_flag;
    }

    public String getRegister_id() {
        return register_id;
    }
}
