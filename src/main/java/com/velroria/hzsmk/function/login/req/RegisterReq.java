/*
 * Request object extending BaseRequest with five public String fields: auth_id, mobile, pwd,
 * reqcode and nick_name.
 */
package com.velroria.hzsmk.function.login.req;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class RegisterReq extends BaseRequest {

    public String auth_id;
    public String mobile;
    public String pwd;
    public String reqcode;
    public String nick_name;

}
