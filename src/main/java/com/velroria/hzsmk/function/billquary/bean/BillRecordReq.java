package com.velroria.hzsmk.function.billquary.bean;

import com.velroria.hzsmk.app.App;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;
import com.velroria.hzsmk.utils.SharePerfUtils;

/**
 * A007: bills between two dates, paged. The presenter sets no session, so the request itself carries the stored
 * user's login_name and ses_id: the bills are the user's own.
 */
public class BillRecordReq extends BaseRequest {

    public BillRecordReq() {
        UserBean user = SharePerfUtils.getUserBean(App.getContext());
        if (user != null) {
            login_name = user.getLogin_name();
            ses_id = user.getSes_id();
        }
    }

    private String begin_date;
    private String end_date;
    private String page_no;
    private String page_size;

    public String getBegin_date() {
        return begin_date;
    }

    public void setBegin_date(String begin_date) {
        this.begin_date = begin_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getPage_no() {
        return page_no;
    }

    public void setPage_no(String page_no) {
        this.page_no = page_no;
    }

    public String getPage_size() {
        return page_size;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }
}
