/*
 * Request bean extending BaseRequest that carries five public String fields, set directly with no
 * accessors or checks.
 */
package com.velroria.hzsmk.function.card.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class AC02Req extends BaseRequest {
    public String login_name;
    public String ses_id;
    public String cert_type;
    public String cert_no;
    public String reqcode;
}
