/*
 * Response object extending BaseResponly with one public auth_id field.
 */
package com.velroria.hzsmk.function.login.resp;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

public class Sms2Resp  extends BaseResponly{
    public String auth_id;

}
