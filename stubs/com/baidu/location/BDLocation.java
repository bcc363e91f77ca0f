/* Stand-in for the Baidu Location SDK: one location fix, written from the app's callers. */
package com.baidu.location;

/**
 * Carries only these six values; the Baidu class also reports address, time and more.
 */
public class BDLocation {
    private double latitude;
    private double longitude;
    private float radius;
    private float direction;
    private String coorType;
    private int locType;

    public BDLocation() {
    }

    BDLocation(double latitude, double longitude, float radius, float direction, String coorType, int locType) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.direction = direction;
        this.coorType = coorType;
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    public String getCoorType() {
        return coorType;
    }

    public int getLocType() {
        return locType;
    }
}
