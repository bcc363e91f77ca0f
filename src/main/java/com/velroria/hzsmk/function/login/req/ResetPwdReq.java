/*
 * Request object extending BaseRequest with six public String fields, among them both pwd and
 * newpwd.
 */
package com.velroria.hzsmk.function.login.req;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class ResetPwdReq extends BaseRequest {

    public String reqcode;
    public String login_name;
    public String ses_id;
    public String auth_id;
    public String newpwd;
    public String pwd;

}
