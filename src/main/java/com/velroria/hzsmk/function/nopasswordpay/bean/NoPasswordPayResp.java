/*
 * Response to the contract call: on result "0" both presenters pass it to contractSuccess, and
 * forward_url is its only extra field.
 */
package com.velroria.hzsmk.function.nopasswordpay.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

/**
 * 免密支付-签约页面
 */
public class NoPasswordPayResp extends BaseResponly {

    private String forward_url;

    public String getForward_url() {
        return forward_url;
    }

    public void setForward_url(String forward_url) {
        this.forward_url = forward_url;
    }
}
