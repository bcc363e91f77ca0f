package com.velroria.hzsmk.function.smkreportloss.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

/**
 * AC04 (report loss) and AC05 (cancel the loss) of the citizen card of a person.
 */
public class ReportLossReq extends BaseRequest {

    private String cert_type;
    private String cert_no;

    public String getCert_type() {
        return cert_type;
    }

    public void setCert_type(String cert_type) {
        this.cert_type = cert_type;
    }

    public String getCert_no() {
        return cert_no;
    }

    public void setCert_no(String cert_no) {
        this.cert_no = cert_no;
    }
}
