/*
 * Fields sent by BoundCardPresent.bound, on top of the trcode inherited from BaseRequest.
 */
package com.velroria.hzsmk.function.my.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class BoundCardReq extends BaseRequest {
    public String ses_id;
    public String login_name;
    public String cert_no;
    public String sub_card_no;
}
