/*
 * Holds the user profile. FragmentMain stores it through SharePerfUtils.setUserMessageBean only
 * when the result is "0", so a failed refresh leaves the stored copy untouched on that path.
 */
package com.velroria.hzsmk.function.home.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

/**
 * U004 reply, cached by SharePerfUtils. name, cert_no, mobile, sub_card_no and bank_card_no
 * arrive RSA-encrypted; verify is "1" when real-name verified, bind_flag "1" when a card is bound.
 */
public class UserMessageResponly extends BaseResponly {

    private String name;
    private String cert_no;
    private String cert_type;
    private String mobile;
    private String bank_card_no;
    private String bind_flag;
    private String cert_no_strong;
    private String issue_date;
    private String issue_no;
    private String nick_name;
    private String pic_url;
    private String sub_card_no;
    private String verify;

    public String getName() {
        return name;
    }

    /**
     * Only name, cert_no_strong and verify have setters. These three can be changed on a copy, for
     * example with setVerify("1"), while every other field stays as received.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getCert_no() {
        return cert_no;
    }

    public String getCert_type() {
        return cert_type;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBank_card_no() {
        return bank_card_no;
    }

    public String getBind_flag() {
        return bind_flag;
    }

    public String getCert_no_strong() {
        return cert_no_strong;
    }

    public void setCert_no_strong(String cert_no_strong) {
        this.cert_no_strong = cert_no_strong;
    }

    public String getIssue_date() {
        return issue_date;
    }

    public String getIssue_no() {
        return issue_no;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getSub_card_no() {
        return sub_card_no;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }
}
