/*
 * Request bean extending BaseRequest with six private String fields, each behind a getter and
 * setter that store and return the value unchanged, so unset fields stay null. It reuses
 * apply_cert_no, bank_no and branch_no under the same names as AC07Req, but neither class refers
 * to the other.
 */
package com.velroria.hzsmk.function.card.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class AC16Req extends BaseRequest {

    private String login_name;
    private String ses_id;
    private String apply_cert_no;
    private String bank_no;
    private String branch_no;
    /**
     * Among the beans in this package, register_id appears only in this class.
     */
    private String register_id;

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

    public String getApply_cert_no() {
        return apply_cert_no;
    }

    public void setApply_cert_no(String apply_cert_no) {
        this.apply_cert_no = apply_cert_no;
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

    public String getRegister_id() {
        return register_id;
    }

    public void setRegister_id(String register_id) {
        this.register_id = register_id;
    }
}
