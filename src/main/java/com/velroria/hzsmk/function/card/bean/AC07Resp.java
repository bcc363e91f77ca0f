/*
 * Response bean extending BaseResponly with a single apply_id field; AC23Req and AC24Req each hold
 * a field of the same name.
 */
package com.velroria.hzsmk.function.card.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

public class AC07Resp extends BaseResponly {

    private String apply_id;

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }
}
