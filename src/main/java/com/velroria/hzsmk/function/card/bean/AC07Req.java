/*
 * Request bean extending BaseRequest with eighteen private String fields, each exposed through a
 * plain getter and setter pair. Setters store the argument as given, so nothing here checks
 * format, length or emptiness, and any field never set stays null. Most fields fall into an apply_
 * group and an agent_ group, and each group has its own cert_type and cert_no. The rest sit beside
 * these groups and also stay independent of each other. The order of the accessors differs from
 * the order of the fields, which has no effect on behaviour.
 */
package com.velroria.hzsmk.function.card.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class AC07Req extends BaseRequest {

    /**
     * whole_no is declared first here and is also a field of C009, which also has bank_no.
     */
    private String whole_no;
    /**
     * login_name and ses_id recur in most request beans in this package; here each is set through
     * its own setter, and nothing ties the two together.
     */
    private String login_name;
    private String ses_id;
    private String apply_mobile;
    private String auth_code;
    private String apply_type;
    private String send_type;
    /**
     * bank_no and branch_no are also fields of AC16Req under the same names.
     */
    private String bank_no;
    private String branch_no;
    private String address;
    /**
     * apply_name, apply_mobile, apply_cert_no and valid_date share their names with the four
     * fields of SaveInfoBean; no method in this class copies values between the two.
     */
    private String apply_name;
    private String apply_cert_type;
    private String apply_cert_no;
    /**
     * agent_cert_type and agent_cert_no parallel apply_cert_type and apply_cert_no but are
     * separate fields, so setting one pair leaves the other unchanged.
     */
    private String agent_cert_type;
    private String agent_cert_no;
    private String apply_kind;
    /**
     * valid_date is a raw String; no parsing or range check happens in this class, so its format
     * is whatever the caller sets.
     */
    private String valid_date;
    private String agent_name;

    public String getWhole_no() {
        return whole_no;
    }

    public void setWhole_no(String whole_no) {
        this.whole_no = whole_no;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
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

    public String getApply_mobile() {
        return apply_mobile;
    }

    public void setApply_mobile(String apply_mobile) {
        this.apply_mobile = apply_mobile;
    }

    public String getAuth_code() {
        return auth_code;
    }

    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
    }

    public String getApply_type() {
        return apply_type;
    }

    public void setApply_type(String apply_type) {
        this.apply_type = apply_type;
    }

    public String getSend_type() {
        return send_type;
    }

    public void setSend_type(String send_type) {
        this.send_type = send_type;
    }

    public String getBank_no() {
        return bank_no;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    public String getBranch_no() {
        return branch_no;
    }

    public void setBranch_no(String branch_no) {
        this.branch_no = branch_no;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getApply_name() {
        return apply_name;
    }

    public void setApply_name(String apply_name) {
        this.apply_name = apply_name;
    }

    public String getApply_cert_type() {
        return apply_cert_type;
    }

    public void setApply_cert_type(String apply_cert_type) {
        this.apply_cert_type = apply_cert_type;
    }

    public String getApply_cert_no() {
        return apply_cert_no;
    }

    public void setApply_cert_no(String apply_cert_no) {
        this.apply_cert_no = apply_cert_no;
    }

    public String getAgent_cert_type() {
        return agent_cert_type;
    }

    public void setAgent_cert_type(String agent_cert_type) {
        this.agent_cert_type = agent_cert_type;
    }

    public String getAgent_cert_no() {
        return agent_cert_no;
    }

    public void setAgent_cert_no(String agent_cert_no) {
        this.agent_cert_no = agent_cert_no;
    }

    public String getApply_kind() {
        return apply_kind;
    }

    public void setApply_kind(String apply_kind) {
        this.apply_kind = apply_kind;
    }

    public String getValid_date() {
        return valid_date;
    }

    public void setValid_date(String valid_date) {
        this.valid_date = valid_date;
    }
}
