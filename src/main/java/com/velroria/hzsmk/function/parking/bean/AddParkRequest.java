/*
 * Request body for adding a parking plate binding. The caller fills the public fields directly,
 * and the inherited trcode selects the endpoint, because AddParkPresent.addPark posts the request
 * to Constant.HOST plus trcode.
 */
package com.velroria.hzsmk.function.parking.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

public class AddParkRequest extends BaseRequest {
    public String login_name;
    public String ses_id;
    public String plate_no;
    public String driver_no;
    public String color;
    public String auth_code;
    public String mobile;
    public String bind_id;

    @Override
    public String toString() {
        return "AddParkRequest{" +
                "login_name='" + login_name + '\'' +
                ", ses_id='" + ses_id + '\'' +
                ", plate_no='" + plate_no + '\'' +
                ", driver_no='" + driver_no + '\'' +
                ", color='" + color + '\'' +
                ", auth_code='" + auth_code + '\'' +
                ", mobile='" + mobile + '\'' +
                ", bind_id='" + bind_id + '\'' +
                ", trcode='" + trcode + '\'' +
                ", login_name='" + login_name + '\'' +
                ", ses_id='" + ses_id + '\'' +
                '}';
    }
}
