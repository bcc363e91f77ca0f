/*
 * Request for the C013 code lookup; AddParkPresent.getCardColor sets code_type to "CAR_COLOR" to
 * fetch the colour choices.
 */
package com.velroria.hzsmk.function.parking.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class C013Req extends BaseRequest {
    private String code_type;

    public String getCode_type() {
        return code_type;
    }

    public void setCode_type(String code_type) {
        this.code_type = code_type;
    }
}
