/*
 * Request bean extending BaseRequest with three private String fields, each behind a getter and
 * setter. Unlike most request beans in this package, it carries no login_name or ses_id, only
 * whole_no, cert_no and bank_no.
 */
package com.velroria.hzsmk.function.card.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class C009 extends BaseRequest {
    private String whole_no;
    private String cert_no;
    private String bank_no;
    public String getWhole_no() {
        return whole_no;
    }

    public void setWhole_no(String whole_no) {
        this.whole_no = whole_no;
    }

    public String getCert_no() {
        return cert_no;
    }

    public void setCert_no(String cert_no) {
        this.cert_no = cert_no;
    }

    public String getBank_no() {
        return bank_no;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }
}
