/*
 * Request object extending BaseRequest with public reqcode, login_no and pwd fields.
 */
package com.velroria.hzsmk.function.login.req;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class LoginReq extends BaseRequest {

    public String reqcode;
    public String login_no;
    public String pwd;

}
