/* Stand-in for the Baidu Map SDK: a marker on the map; tapping its view calls the map's marker click listener. Written from the app's callers. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    final LatLng position;
    final BitmapDescriptor icon;
    final float anchorX;
    final float anchorY;
    final int zIndex;

    Marker(LatLng position, BitmapDescriptor icon, float anchorX, float anchorY, int zIndex) {
        this.position = position;
        this.icon = icon;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.zIndex = zIndex;
    }
}
