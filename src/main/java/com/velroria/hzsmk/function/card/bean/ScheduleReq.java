/*
 * Request body shared by the AC08, AC14 and AC15 queries. It holds person fields, paging fields
 * and an application id, and adds setters for the session fields inherited from BaseRequest. Each
 * query fills only the fields it needs; the others stay null.
 */
package com.velroria.hzsmk.function.card.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

/**
 * AC08, AC14 and AC15 queries.
 */
public class ScheduleReq extends BaseRequest {

    private String name;
    private String cert_no;
    private String cert_type;
    /**
     * page_size and page_no are strings, so the caller converts numbers itself, for example
     * String.valueOf(10). This mirrors AC14Resp, whose total_page is also text.
     */
    private String page_size;
    private String page_no;
    /**
     * apply_id can be filled from an apply_id that AC14Resp.ListBean returns.
     */
    private String apply_id;

    /**
     * login_name and ses_id are declared in BaseRequest. These setters attach the logged-in
     * session, which ScheduleReq2 does not offer.
     */
    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public void setSes_id(String ses_id) {
        this.ses_id = ses_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCert_no() {
        return cert_no;
    }

    public void setCert_no(String cert_no) {
        this.cert_no = cert_no;
    }

    public String getCert_type() {
        return cert_type;
    }

    public void setCert_type(String cert_type) {
        this.cert_type = cert_type;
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

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }
}
