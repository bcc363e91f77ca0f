/*
 * Response bean extending BaseResponly that adds one private field, apply_type, read and written
 * only through its getter and setter.
 */
package com.velroria.hzsmk.function.card.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

public class AC06Bean extends BaseResponly {

    private String apply_type;

    public String getApply_type() {
        return apply_type;
    }

    public void setApply_type(String apply_type) {
        this.apply_type = apply_type;
    }
}
