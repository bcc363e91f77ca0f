/*
 * Carries the announcement list. FragmentMain gives the whole list to its message adapter only
 * when the result is "0" and the list is non-null. Any other reply leaves the shown items as they
 * were.
 */
package com.velroria.hzsmk.function.home.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

import java.util.List;

/**
 * C011 reply. time is "yyyy-MM-dd HH:mm:ss"; read_flag "0" is unread; info_url is "" when
 * there is no page.
 */
public class NewsResponly extends BaseResponly {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String title;
        private String intro;
        private String content;
        /**
         * Kept as text. Because the pattern is fixed-width and starts with the year, comparing two
         * values as strings orders them in time.
         */
        private String time;
        private String read_flag;
        private String info_url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        public String getRead_flag() {
            return read_flag;
        }

        public String getInfo_url() {
            return info_url;
        }
    }
}
