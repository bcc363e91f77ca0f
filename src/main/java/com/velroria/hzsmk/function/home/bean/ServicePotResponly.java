/*
 * Holds one page of service outlets and a separate list of nearby outlets. Each outlet is
 * Serializable, so a single entry can be put into a Bundle or Intent extra. Callers read some
 * fields directly and others only through getters. The setters let code build or edit rows,
 * including placeholder rows flagged with empty.
 */
package com.velroria.hzsmk.function.home.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

import java.io.Serializable;
import java.util.List;

/**
 * C015 reply. page_no and total_page are compared with ==, so they are numbers here (the
 * server sends them as numeric text).
 */
public class ServicePotResponly extends BaseResponly {

    /**
     * page_no is read only through getPage_no(). total_page has no getter and is read as a public
     * field.
     */
    private int page_no;
    public int total_page;
    public List<ListBean> list;
    /**
     * Private and reached only through getNear_list(). It can be null independently of list.
     */
    private List<ListBean> near_list;

    public int getPage_no() {
        return page_no;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<ListBean> getNear_list() {
        return near_list;
    }

    /**
     * One outlet. latitude and longitude are decimal text, distance is metres as text.
     * empty marks a placeholder row that the lists insert themselves.
     */
    public static class ListBean implements Serializable {
        /**
         * A fixed version id. Copies serialized earlier stay readable after compatible field
         * changes. Changing this value makes those older copies fail to deserialize.
         */
        private static final long serialVersionUID = 1L;

        public String brch_name;
        public String address;
        public String brch_type_name;
        public String tel_no;
        public String icon_url;
        /**
         * Coordinates and distance stay as text. Parsing a blank or malformed value with
         * Double.parseDouble would throw NumberFormatException.
         */
        public String latitude;
        public String longitude;
        public String distance;
        private String img_url;
        private String flag;
        private String brch_id;
        private String bank_no;
        private String img;
        private String noDataMsg;
        /**
         * Defaults to false. A deserialized entry keeps false unless the reply includes the field,
         * so a placeholder row is one marked with setEmpty(true).
         */
        private boolean empty;

        public String getBrch_name() {
            return brch_name;
        }

        /**
         * Setters exist for name, address, type name, phone, coordinates, image and the empty
         * flag. icon_url, distance, flag, the ids and noDataMsg can only be read.
         */
        public void setBrch_name(String brch_name) {
            this.brch_name = brch_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBrch_type_name(String brch_type_name) {
            this.brch_type_name = brch_type_name;
        }

        public void setTel_no(String tel_no) {
            this.tel_no = tel_no;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getDistance() {
            return distance;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getFlag() {
            return flag;
        }

        public String getBrch_id() {
            return brch_id;
        }

        public String getBank_no() {
            return bank_no;
        }

        public String getImg() {
            return img;
        }

        public String getNoDataMsg() {
            return noDataMsg;
        }

        public boolean isEmpty() {
            return empty;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }
    }
}
