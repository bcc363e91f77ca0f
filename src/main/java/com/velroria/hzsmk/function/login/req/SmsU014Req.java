/*
 * Request object extending BaseRequest with public reqcode, mobile and auth_code fields.
 */
package com.velroria.hzsmk.function.login.req;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class SmsU014Req extends BaseRequest {

    public String reqcode;
    public String mobile;
    public String auth_code;

}
