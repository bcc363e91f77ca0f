/*
 * Request object extending BaseRequest with nine public String fields, reqcode through apply_id,
 * set directly by callers with no checks here.
 */
package com.velroria.hzsmk.function.login.req;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class RealnameFaceReq extends BaseRequest {

    public String reqcode;
    public String login_name;
    public String img;
    public String auth_id;
    public String ses_id;
    public String name;
    public String cert_type;
    public String cert_no;
    public String apply_id;

}
