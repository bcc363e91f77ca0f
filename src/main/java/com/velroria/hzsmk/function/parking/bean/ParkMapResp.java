/*
 * Reply listing nearby parking stations. Each station has a name, a position, a distance, detail
 * text, the three band fields and a remark, all as strings.
 */
package com.velroria.hzsmk.function.parking.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

import java.io.Serializable;
import java.util.List;

/**
 * PK10 reply. Coordinates are decimal text (bd09ll), distance is metres as text.
 */
public class ParkMapResp extends BaseResponly {

    private List<StationListBean> stationList;

    public List<StationListBean> getStationList() {
        return stationList;
    }

    /**
     * Serializable with a fixed serialVersionUID, so one station can be passed whole in an Intent
     * or Bundle.
     */
    public static class StationListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String name;
        private String latitude;
        private String longitude;
        /**
         * Comparing distances as text puts them in the wrong order: "1200" sorts before "850".
         * Parse them to numbers before sorting or filtering.
         */
        private String distance;
        private String detail;
        private String less_thiry_minutes;
        private String less_two_hours;
        private String more_two_hours;
        private String remark;

        public String getName() {
            return name;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getDistance() {
            return distance;
        }

        public String getDetail() {
            return detail;
        }

        public String getLess_thiry_minutes() {
            return less_thiry_minutes;
        }

        public String getLess_two_hours() {
            return less_two_hours;
        }

        public String getMore_two_hours() {
            return more_two_hours;
        }

        public String getRemark() {
            return remark;
        }
    }
}
