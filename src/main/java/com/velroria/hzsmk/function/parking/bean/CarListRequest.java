/*
 * Plate-list request; ParktingListActivity fills both fields from the stored user.
 */
package com.velroria.hzsmk.function.parking.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class CarListRequest extends BaseRequest {
 public String   login_name;
    public String   ses_id;
}
