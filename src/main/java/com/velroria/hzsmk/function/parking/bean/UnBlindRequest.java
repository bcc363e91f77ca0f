/*
 * Unbind request; the caller passes plate_no through UnionEncrypUtils.UnionEncrypt before posting.
 */
package com.velroria.hzsmk.function.parking.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class UnBlindRequest extends BaseRequest {
    public String   login_name;
    public String   ses_id;
 public String plate_no;
}
