/*
 * Request model for the contract call, with public fields set directly by callers; both presenters
 * post it to Constant.HOST followed by its trcode.
 */
package com.velroria.hzsmk.function.nopasswordpay.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class NopassPayRequest extends BaseRequest {

    public String bank_card_no;
    public String cert_no;
    public String name;

    @Override
    public String toString() {
        // Lists the three own fields plus trcode, login_name and ses_id, which are inherited from
        // BaseRequest.
        return "NopassPayRequest{" +
                "bank_card_no='" + bank_card_no + '\'' +
                ", cert_no='" + cert_no + '\'' +
                ", name='" + name + '\'' +
                ", trcode='" + trcode + '\'' +
                ", login_name='" + login_name + '\'' +
                ", ses_id='" + ses_id + '\'' +
                '}';
    }
}
