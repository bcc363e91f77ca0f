package com.velroria.hzsmk.function.card.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

import java.util.List;

/**
 * AC25 reply: the notice text and the regions (whole_no, whole_name) the person may apply in.
 */
public class AC25Resp extends BaseResponly {

    private String content;
    private List<ListBean> list;

    public String getContent() {
        return content;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String whole_no;
        private String whole_name;

        public String getWhole_no() {
            return whole_no;
        }

        public String getWhole_name() {
            return whole_name;
        }
    }
}
