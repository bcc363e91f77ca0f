/*
 * Request object extending BaseRequest with reqcode, text_type and elec_type, each a public field
 * that also has a plain getter and setter, so callers may set it either directly or through the
 * accessor.
 */
package com.velroria.hzsmk.function.login.req;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class ProtocolReq extends BaseRequest {

    public String reqcode;
    public String text_type;
    public String elec_type;

    public String getText_type() {
        return text_type;
    }

    public void setText_type(String text_type) {
        this.text_type = text_type;
    }

    public String getReqcode() {
        return reqcode;
    }

    public void setReqcode(String reqcode) {
        this.reqcode = reqcode;
    }

    public String getElec_type() {
        return elec_type;
    }

    public void setElec_type(String elec_type) {
        this.elec_type = elec_type;
    }
}
