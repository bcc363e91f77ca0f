/*
 * Holds the grouped entries of the "more" menu: an outer list of groups, each with its own list of
 * entries. An entry has the same fields as a home menu entry except the tag_show and tag_content
 * pair.
 */
package com.velroria.hzsmk.function.home.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

import java.util.List;

/**
 * "More" menu reply: JSON res_list[].list[].
 */
public class MoreFunResponly extends BaseResponly {

    private List<ResListBean> res_list;

    public List<ResListBean> getRes_list() {
        return res_list;
    }

    public static class ResListBean {
        /**
         * May be null when a group arrives without entries, so test it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String func_code;
            private String func_name;
            private String img_url;
            private String vilidate;
            private String jump_url;

            public String getFunc_code() {
                return func_code;
            }

            public String getFunc_name() {
                return func_name;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getVilidate() {
                return vilidate;
            }

            public String getJump_url() {
                return jump_url;
            }
        }
    }
}
