/*
 * Request object extending BaseRequest with reqcode, login_name, mobile, sms_type and ses_id as
 * public fields.
 */
package com.velroria.hzsmk.function.login.req;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class Sms1Req extends BaseRequest {

    public String reqcode;
    public String login_name;
    public String mobile;
    public String sms_type;
    public String ses_id;

}
