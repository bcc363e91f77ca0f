/*
 * Request object extending BaseRequest with a single public login_no field.
 */
package com.velroria.hzsmk.function.login.req;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class CheckFaceReq extends BaseRequest {

    public String login_no;

}
