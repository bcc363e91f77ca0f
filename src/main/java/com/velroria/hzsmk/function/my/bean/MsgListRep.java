/*
 * Response model for a paged message-list call. Besides the result and msg inherited from
 * BaseResponly, it carries paging counters and the page's MsgBean records.
 * MsgListPresenter.getData passes the whole object to the view when the result is "0".
 */
package com.velroria.hzsmk.function.my.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

import java.util.List;

public class MsgListRep extends BaseResponly {

    /**
     * All paging values are held as strings, so they must be parsed before comparing the current
     * page with the total page count.
     */
    private String curr_page;
    private String total_page;
    private String total_count;
    private String curr_size;
    private List<MsgBean> msg_list;

    public String getCurr_page() {
        return curr_page;
    }

    public void setCurr_page(String curr_page) {
        this.curr_page = curr_page;
    }

    public String getTotal_page() {
        return total_page;
    }

    public void setTotal_page(String total_page) {
        this.total_page = total_page;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    public String getCurr_size() {
        return curr_size;
    }

    public void setCurr_size(String curr_size) {
        this.curr_size = curr_size;
    }

    public List<MsgBean> getMsg_list() {
        return msg_list;
    }

    public void setMsg_list(List<MsgBean> msg_list) {
        this.msg_list = msg_list;
    }
}
