/*
 * Adds a centre point, a search radius and a sort order to the common request, all as strings. For
 * example, a caller sets latitude and longitude as decimal text and distance as "1000" for one
 * kilometre.
 */
package com.velroria.hzsmk.function.parking.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseRequest;

/**
 * PK10: parking stations within distance metres of the point, ordered by order.
 */
public class ParkMapReq extends BaseRequest {

    private String latitude;
    private String longitude;
    private String distance;
    private String order;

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

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
