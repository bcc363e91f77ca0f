/*
 * Public fields shared by requests: login name, session id and transaction code.
 */
package com.velroria.hzsmk.rxjavamanager.entity.req;

public class BaseRequest {

    public String login_name;
    public String ses_id;
    public String trcode;

}
