/*
 * Response bean extending BaseResponly that holds a list of nested DataBean entries. setList
 * stores the given list reference and getList returns that same reference, so a later change made
 * through either side is seen by both. If the list is never set, getList returns null.
 */
package com.velroria.hzsmk.function.card.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

import java.util.List;

public class PionListBean extends BaseResponly {

    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    /**
     * Static nested entry type, so it needs no enclosing PionListBean instance; each entry holds
     * three plain String fields with getters and setters.
     */
    public static class DataBean {
        private String obj_no;
        private String obj_name;
        private String icon_url;

        public String getObj_name() {
            return obj_name;
        }

        public void setObj_name(String obj_name) {
            this.obj_name = obj_name;
        }

        public String getObj_no() {
            return obj_no;
        }

        public void setObj_no(String obj_no) {
            this.obj_no = obj_no;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }
    }
}
