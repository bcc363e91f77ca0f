/*
 * Request body for a paged search of medical outlets near a point, with the point given as
 * longitude and latitude. All five values are strings with plain getters and setters. They
 * serialize under their getter-derived names, such as "page_no".
 */
package com.velroria.hzsmk.function.wisdomtreatment.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

/**
 * C003: medical outlets near a point, paged.
 */
public class WisdomReq extends BaseRequest {

    private String biz_type;
    /**
     * Both coordinates are held as text, so callers must format them before setting them. They are
     * sent as JSON strings, not numbers.
     */
    private String longitude;
    private String latitude;
    /**
     * The page number and page size are also strings, so they go out quoted, for example "1" and
     * "20".
     */
    private String page_no;
    private String page_size;

    public String getBiz_type() {
        return biz_type;
    }

    public void setBiz_type(String biz_type) {
        this.biz_type = biz_type;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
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
