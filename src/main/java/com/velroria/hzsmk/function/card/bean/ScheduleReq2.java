/*
 * AC08 request carrying only a name, certificate number and certificate type. Unlike ScheduleReq,
 * it has no session setters, so this class never sets login_name or ses_id.
 */
package com.velroria.hzsmk.function.card.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

/**
 * AC08 query by person, without a session.
 */
public class ScheduleReq2 extends BaseRequest {

    private String name;
    private String cert_no;
    private String cert_type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCert_no() {
        return cert_no;
    }

    public void setCert_no(String cert_no) {
        this.cert_no = cert_no;
    }

    public String getCert_type() {
        return cert_type;
    }

    public void setCert_type(String cert_type) {
        this.cert_type = cert_type;
    }
}
