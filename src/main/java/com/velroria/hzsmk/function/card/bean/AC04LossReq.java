/*
 * Request bean extending BaseRequest with seven public String fields assigned directly; nothing
 * validates them here, so any field left unset stays null.
 */
package com.velroria.hzsmk.function.card.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

/** 市民卡挂失
 */
public class AC04LossReq extends BaseRequest {
    public String login_name;
    public String ses_id;
    public String cert_type;
    public String cert_no;
    public String card_type;
    public String card_no;
    public String reqcode;
}
