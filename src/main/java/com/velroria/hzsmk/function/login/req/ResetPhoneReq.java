/*
 * Request object extending BaseRequest whose mobile, new_mobile and new_code fields are private,
 * unlike most sibling requests, so they can be read and written only through their getter and
 * setter pairs.
 */
package com.velroria.hzsmk.function.login.req;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class ResetPhoneReq extends BaseRequest {

    private String mobile;
    private String new_mobile;
    private String new_code;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNew_mobile() {
        return new_mobile;
    }

    public void setNew_mobile(String new_mobile) {
        this.new_mobile = new_mobile;
    }

    public String getNew_code() {
        return new_code;
    }

    public void setNew_code(String new_code) {
        this.new_code = new_code;
    }
}
