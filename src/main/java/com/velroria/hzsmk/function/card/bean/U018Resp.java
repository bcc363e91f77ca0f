/*
 * Response bean extending BaseResponly with two String fields, act_pose and safe_level, each read
 * and written through a plain getter and setter.
 */
package com.velroria.hzsmk.function.card.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

public class U018Resp extends BaseResponly {

    /**
     * act_pose : smk-dsj-dzyy_index
     */

    private String act_pose;
    /**
     * safe_level is held as a String, so no numeric range is enforced here.
     */
    private String safe_level;

    public String getSafe_level() {
        return safe_level;
    }

    public void setSafe_level(String safe_level) {
        this.safe_level = safe_level;
    }

    public String getAct_pose() {
        return act_pose;
    }

    public void setAct_pose(String act_pose) {
        this.act_pose = act_pose;
    }
}
