/* Stand-in for the Baidu Map SDK: a point of interest on the map. The stand-in map has no POIs, so none is ever made. */
package com.baidu.mapapi.map;

public class MapPoi {

    MapPoi() {
    }
}
