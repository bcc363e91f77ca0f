package com.velroria.hzsmk.function.billquary.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

/**
 * A008: one order.
 */
public class BillRecordDetailReq extends BaseRequest {

    private String order_id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
