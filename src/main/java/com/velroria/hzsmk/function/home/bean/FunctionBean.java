/*
 * Carries the three groups of home-screen menu entries. Every group uses the fields of
 * TopListBean. FragmentMain copies each group into its own list and notifies that group's adapter.
 * A tap then reads the entry's code, name, jump address and vilidate value.
 */
package com.velroria.hzsmk.function.home.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

import java.util.List;

/**
 * Home menu reply: JSON top_list, middle_list and footer_list. tag_show "0" shows tag_content.
 */
public class FunctionBean extends BaseResponly {

    /**
     * Any of the three lists may be null. FragmentMain clears its copy and adds to it only when
     * the list is non-null, so a missing group shows as an empty grid.
     */
    private List<TopListBean> top_list;
    private List<MiddleListBean> middle_list;
    private List<FooterListBean> footer_list;

    public List<TopListBean> getTop_list() {
        return top_list;
    }

    public List<MiddleListBean> getMiddle_list() {
        return middle_list;
    }

    public List<FooterListBean> getFooter_list() {
        return footer_list;
    }

    public static class TopListBean {
        private String func_code;
        private String func_name;
        private String tag_show;
        private String tag_content;
        private String img_url;
        /**
         * Passed unchanged to FunctionDispatcher.open, together with the code, name and jump
         * address.
         */
        private String vilidate;
        private String jump_url;

        public String getFunc_code() {
            return func_code;
        }

        public String getFunc_name() {
            return func_name;
        }

        public String getTag_show() {
            return tag_show;
        }

        public String getTag_content() {
            return tag_content;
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

    /**
     * These empty subclasses give each group its own element type while sharing every field and
     * getter with TopListBean.
     */
    public static class MiddleListBean extends TopListBean {
    }

    public static class FooterListBean extends TopListBean {
    }
}
