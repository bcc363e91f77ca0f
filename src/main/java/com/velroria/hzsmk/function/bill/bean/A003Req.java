/*
 * Request body for a paged bill query: BaseRequest's common fields plus begin and end dates and
 * the paging values, all kept as text. Unlike the bill requests that fill the session themselves,
 * this one exposes setters for login_name and ses_id, so whoever builds it must set the session.
 */
package com.velroria.hzsmk.function.bill.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

/**
 * A003: card bills between two dates, paged.
 */
public class A003Req extends BaseRequest {

    private String begin_date;
    private String end_date;
    /**
     * Paging values are text; page_no "1" asks for the first page of page_size rows.
     */
    private String page_size;
    private String page_no;

    /**
     * Writes the login_name field inherited from BaseRequest; without this call the request goes
     * out with whatever BaseRequest left there.
     */
    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    /**
     * Same for the inherited ses_id.
     */
    public void setSes_id(String ses_id) {
        this.ses_id = ses_id;
    }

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

    public String getPage_size() {
        return page_size;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }

    public String getPage_no() {
        return page_no;
    }

    public void setPage_no(String page_no) {
        this.page_no = page_no;
    }
}
