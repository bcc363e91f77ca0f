/* Stand-in for the Baidu Map SDK: the description of an overlay to add to the map, written from the app's callers. */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    OverlayOptions() {
    }

    abstract Overlay newOverlay();
}
