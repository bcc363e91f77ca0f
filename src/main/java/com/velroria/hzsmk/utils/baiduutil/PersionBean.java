/*
 * Record of one refused permission: its name and the refusal time in epoch milliseconds, which the
 * permission check measures against a 48-hour window.
 */
package com.velroria.hzsmk.utils.baiduutil;

/**
 * 用以记录存在过被拒绝权限
 */

public class PersionBean {
    String persion;//权限名称
    long refuse;//拒绝时间（毫秒时间戳）

    public String getPersion() {
        return persion;
    }

    public void setPersion(String persion) {
        this.persion = persion;
    }

    public long getRefuse() {
        return refuse;
    }

    public void setRefuse(long refuse) {
        this.refuse = refuse;
    }
}
