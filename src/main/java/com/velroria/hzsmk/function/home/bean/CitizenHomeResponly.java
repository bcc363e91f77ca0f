/*
 * Holds one page of citizen-window articles together with the page counters. The result and
 * message that callers check first come from the base class.
 */
package com.velroria.hzsmk.function.home.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

import java.util.List;

/**
 * C010 reply. page_no and total_page are compared with ==, so they are numbers here.
 */
public class CitizenHomeResponly extends BaseResponly {

    /**
     * Null when the reply has no list. FragmentMain checks for null before it replaces its own
     * article list.
     */
    private List<ListBean> list;
    /**
     * page_no is the page this reply holds, and total_page is the page count. A caller compares
     * them to tell whether another page is left, for example page 2 of 3.
     */
    private int page_no;
    private int total_page;

    public List<ListBean> getList() {
        return list;
    }

    public int getPage_no() {
        return page_no;
    }

    public int getTotal_page() {
        return total_page;
    }

    /**
     * One citizen-window article.
     */
    public static class ListBean {
        private String id;
        private String title;
        private String intro;
        private String img_url;
        private String info_url;
        private String time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getInfo_url() {
            return info_url;
        }

        public String getTime() {
            return time;
        }
    }
}
