/*
 * AC14 reply, read-only. It holds a page count as text and a list of application records, each
 * with a name, certificate number, apply time and application id.
 */
package com.velroria.hzsmk.function.card.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

import java.util.List;

/**
 * AC14 reply: application records; total_page is numeric text.
 */
public class AC14Resp extends BaseResponly {

    /**
     * This is a String, so the caller must parse it to get a number, and parsing non-numeric text
     * throws.
     */
    private String total_page;
    /**
     * Neither field has a setter, so the values come from whatever builds the object from the
     * reply.
     */
    private List<ListBean> list;

    public String getTotal_page() {
        return total_page;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * name and cert_no arrive RSA-encrypted.
     */
    public static class ListBean {
        /**
         * The records have no setters either. apply_id has the same name as the apply_id field
         * that ScheduleReq carries.
         */
        private String name;
        private String cert_no;
        private String apply_time;
        private String apply_id;

        public String getName() {
            return name;
        }

        public String getCert_no() {
            return cert_no;
        }

        public String getApply_time() {
            return apply_time;
        }

        public String getApply_id() {
            return apply_id;
        }
    }
}
