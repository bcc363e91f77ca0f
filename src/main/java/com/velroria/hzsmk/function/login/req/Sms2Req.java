/*
 * Request object extending BaseRequest with public reqcode, mobile, sms_type and auth_code fields.
 */
package com.velroria.hzsmk.function.login.req;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class Sms2Req extends BaseRequest {

    public String reqcode;
    public String mobile;
    public String sms_type;
    public String auth_code;

}
