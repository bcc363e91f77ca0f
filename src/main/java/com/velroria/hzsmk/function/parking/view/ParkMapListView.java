/*
 * Declares the outcomes of the list query (CarListResponly) and the map request (ParkMapResp): a
 * response on success and a message on failure.
 */
package com.velroria.hzsmk.function.parking.view;

import com.velroria.hzsmk.function.parking.bean.CarListResponly;
import com.velroria.hzsmk.function.parking.bean.ParkMapResp;

public interface ParkMapListView {
    void  queryListOnScuess(CarListResponly carListResponly);
    void  queryListOnFail(String s);
    void  getMapOnFail(String s);
    void  parkMapScuess(ParkMapResp mapResp);
}
