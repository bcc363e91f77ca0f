/*
 * Adds paging to the common request fields. Page number and size are strings, so callers set
 * values such as "1" and "20" as text.
 */
package com.velroria.hzsmk.function.my.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

/**
 * U007: one page of messages.
 */
public class MsgListReq extends BaseRequest {

    private String page_num;
    private String page_size;

    public String getPage_num() {
        return page_num;
    }

    public void setPage_num(String page_num) {
        this.page_num = page_num;
    }

    public String getPage_size() {
        return page_size;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }
}
