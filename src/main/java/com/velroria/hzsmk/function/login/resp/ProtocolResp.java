/*
 * Response object extending BaseResponly that holds content and elec_url in private fields with
 * getters and setters; both are null until assigned, and SmsView receives it through
 * returnProtocolUrl.
 */
package com.velroria.hzsmk.function.login.resp;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

public class ProtocolResp extends BaseResponly {

    private String content;
    private String elec_url;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getElec_url() {
        return elec_url;
    }

    public void setElec_url(String elec_url) {
        this.elec_url = elec_url;
    }
}
