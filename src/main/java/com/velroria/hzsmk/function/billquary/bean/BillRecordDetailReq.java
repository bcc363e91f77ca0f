package com.velroria.hzsmk.function.billquary.bean;

import com.velroria.hzsmk.app.App;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;
import com.velroria.hzsmk.utils.SharePerfUtils;

/**
 * A008: one order. The presenter sets no session, so the request itself carries the stored
 * user's login_name and ses_id: the bills are the user's own.
 */
public class BillRecordDetailReq extends BaseRequest {

    public BillRecordDetailReq() {
        UserBean user = SharePerfUtils.getUserBean(App.getContext());
        if (user != null) {
            login_name = user.getLogin_name();
            ses_id = user.getSes_id();
        }
    }

    private String order_id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
