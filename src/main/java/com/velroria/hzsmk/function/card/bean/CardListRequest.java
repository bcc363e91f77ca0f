/*
 * Request bean extending BaseRequest with four public String fields that are assigned directly,
 * with no accessors.
 */
package com.velroria.hzsmk.function.card.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class CardListRequest extends BaseRequest {
    public String login_name;
    public String cert_type;
    public String cert_no;
    public String ses_id;

}
