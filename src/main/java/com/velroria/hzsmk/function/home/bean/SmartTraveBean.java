/*
 * Holds the smart-travel entries of one reply. Each entry gives a name to show, an image address
 * and the address to open. Unlike menu entries, they have no function code or vilidate value.
 */
package com.velroria.hzsmk.function.home.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

import java.util.List;

/**
 * C020 reply: the smart-travel links.
 */
public class SmartTraveBean extends BaseResponly {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String func_name;
        private String img_url;
        private String jump_url;

        public String getFunc_name() {
            return func_name;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getJump_url() {
            return jump_url;
        }
    }
}
