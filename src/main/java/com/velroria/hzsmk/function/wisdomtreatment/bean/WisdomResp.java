/*
 * Holds the decoded service query reply: paging counters kept as strings and two lists of ListBean
 * entries, list and near_list, on top of the common status fields from BaseResponly. ListBean
 * describes one service point, with name, address, coordinates, distance and image links, all as
 * strings. It also carries a local isEmpty flag, false by default, which WisdomAdapter reads to
 * render an entry as a placeholder row. Both classes are plain data holders, and each getter
 * returns its stored field as is.
 */
package com.velroria.hzsmk.function.wisdomtreatment.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

import java.io.Serializable;
import java.util.List;

public class WisdomResp extends BaseResponly {

    /**
     * Paging values are strings, so callers must parse them before doing arithmetic, and each is
     * null until set.
     */
    private String page_no;
    private String total_page;
    private String total_count;
    /**
     * list and near_list hold the same entry type but are separate lists, and either stays null
     * until set.
     */
    private List<ListBean> list;
    private List<ListBean> near_list;

    public String getPage_no() {
        return page_no;
    }

    public void setPage_no(String page_no) {
        this.page_no = page_no;
    }

    public String getTotal_page() {
        return total_page;
    }

    public void setTotal_page(String total_page) {
        this.total_page = total_page;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<ListBean> getNear_list() {
        return near_list;
    }

    public void setNear_list(List<ListBean> near_list) {
        this.near_list = near_list;
    }

    /**
     * Implements Serializable, so every field added here must be serializable too; the current
     * fields are all String or boolean.
     */
    public static class ListBean implements Serializable {
        /**
         * Defaults to false, so entries filled from data count as real rows. Setting it to true
         * makes WisdomAdapter give the entry view type 1 and draw it as a placeholder.
         */
        private boolean isEmpty=false;
        private String tel_no;
        private String img_url;
        private String biz_name;
        private String biz_type;
        /**
         * Kept as a string. WisdomAdapter hides the distance label when this is null or empty and
         * otherwise passes it to StringUtils.miToKm.
         */
        private String distance;
        private String biz_id;
        /**
         * WisdomAdapter loads this link into the row image; img_url is not used there.
         */
        private String img_wrap_url;
        private String contact;
        /**
         * Latitude and longitude are strings and need parsing before any calculation.
         */
        private String latitude;
        private String longitude;
        private String corporationphon;
        private String indus_code;
        private String biz_short_name;
        private String address;
        private String top_biz_id;
        private String map_type;

        /**
         * Despite the collection-style name, this only returns the stored placeholder flag and
         * says nothing about whether the other fields are filled.
         */
        public boolean isEmpty() {
            return isEmpty;
        }

        public void setEmpty(boolean empty) {
            isEmpty = empty;
        }

        public String getTel_no() {
            return tel_no;
        }

        public void setTel_no(String tel_no) {
            this.tel_no = tel_no;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getBiz_name() {
            return biz_name;
        }

        public void setBiz_name(String biz_name) {
            this.biz_name = biz_name;
        }

        public String getBiz_type() {
            return biz_type;
        }

        public void setBiz_type(String biz_type) {
            this.biz_type = biz_type;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getBiz_id() {
            return biz_id;
        }

        public void setBiz_id(String biz_id) {
            this.biz_id = biz_id;
        }

        public String getImg_wrap_url() {
            return img_wrap_url;
        }

        public void setImg_wrap_url(String img_wrap_url) {
            this.img_wrap_url = img_wrap_url;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getCorporationphon() {
            return corporationphon;
        }

        public void setCorporationphon(String corporationphon) {
            this.corporationphon = corporationphon;
        }

        public String getIndus_code() {
            return indus_code;
        }

        public void setIndus_code(String indus_code) {
            this.indus_code = indus_code;
        }

        public String getBiz_short_name() {
            return biz_short_name;
        }

        public void setBiz_short_name(String biz_short_name) {
            this.biz_short_name = biz_short_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTop_biz_id() {
            return top_biz_id;
        }

        public void setTop_biz_id(String top_biz_id) {
            this.top_biz_id = top_biz_id;
        }

        public String getMap_type() {
            return map_type;
        }

        public void setMap_type(String map_type) {
            this.map_type = map_type;
        }
    }
}
