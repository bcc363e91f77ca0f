/*
 * Response bean that holds a list of banner entries. Each entry is an AdListBean whose link,
 * ordering and sharing fields are all kept as text. The outer class only stores the list and hands
 * it back. The nested class is a plain holder with one getter and one setter per field. Nothing
 * here checks, sorts or converts any value.
 */
package com.velroria.hzsmk.function.home.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

import java.util.List;

public class BannerResponly extends BaseResponly {

    /**
     * Stays null until setAd_list is called with a list, so readers must allow for null as well as
     * an empty list.
     */
    private List<AdListBean> ad_list;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this response.
     */
    public List<AdListBean> getAd_list() {
        return ad_list;
    }

    /**
     * Keeps the given reference as it is, null included, so later changes to the caller's list
     * show through getAd_list.
     */
    public void setAd_list(List<AdListBean> ad_list) {
        this.ad_list = ad_list;
    }

    /**
     * Static nested class, so entries can be created without an outer BannerResponly instance.
     */
    public static class AdListBean {

       private String ad_url_type;//广告链接跳转方式

        private String ad_id;
        /**
         * Held as a String rather than a boolean, like share_flag below, so any flag value must be
         * compared as text.
         */
        private String is_url;
        private String ord_no;
        /**
         * Has the same name as BannerRequest.pos_id, but nothing in this class checks that an
         * entry matches the requested position.
         */
        private String pos_id;
        private String share_flag;
        private String title;
        private String share_title;
        private String ad_url;
        private String share_url;
        private String share_intro;//分享介绍
        private String thumb_url;//分享缩略图地址
        private String thumb_url_type;//分享链接跳转类型
        /**
         * A time kept as plain text; nothing here parses it or checks its format.
         */
        private String rele_time;//分享发布时间
        public String getAd_url_type() {
            return ad_url_type;
        }

        public void setAd_url_type(String ad_url_type) {
            this.ad_url_type = ad_url_type;
        }

        public String getOrd_no() {
            return ord_no;
        }

        public void setOrd_no(String ord_no) {
            this.ord_no = ord_no;
        }

        public String getIs_url() {
            return is_url;
        }

        public void setIs_url(String is_url) {
            this.is_url = is_url;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public void setThumb_url(String thumb_url) {
            this.thumb_url = thumb_url;
        }

        public String getShare_flag() {
            return share_flag;
        }

        public void setShare_flag(String share_flag) {
            this.share_flag = share_flag;
        }


        public String getPos_id() {
            return pos_id;
        }

        public void setPos_id(String pos_id) {
            this.pos_id = pos_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAd_url() {
            return ad_url;
        }

        public void setAd_url(String ad_url) {
            this.ad_url = ad_url;
        }

        public String getAd_id() {
            return ad_id;
        }

        public void setAd_id(String ad_id) {
            this.ad_id = ad_id;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getThumb_url_type() {
            return thumb_url_type;
        }

        public void setThumb_url_type(String thumb_url_type) {
            this.thumb_url_type = thumb_url_type;
        }

        public String getShare_intro() {
            return share_intro;
        }

        public void setShare_intro(String share_intro) {
            this.share_intro = share_intro;
        }

        public String getRele_time() {
            return rele_time;
        }

        public void setRele_time(String rele_time) {
            this.rele_time = rele_time;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }
    }
}
