/*
 * Reply holding a list of name and value code pairs. The list may be null, so AddCarActivity
 * checks it before copying.
 */
package com.velroria.hzsmk.function.parking.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

import java.util.List;

/**
 * C013 code table reply.
 */
public class C013Resp extends BaseResponly {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * AddCarActivity sends code_value as the plate colour and matches a stored colour against
     * either field. The two-argument constructor allows building entries without a reply.
     */
    public static class ListBean {
        private String code_name;
        private String code_value;

        public ListBean() {
        }

        public ListBean(String code_name, String code_value) {
            this.code_name = code_name;
            this.code_value = code_value;
        }

        public String getCode_name() {
            return code_name;
        }

        public String getCode_value() {
            return code_value;
        }
    }
}
