/*
 * Declares the success and failure outcomes of the unblind request and of the list query; failures
 * carry only a message string.
 */
package com.velroria.hzsmk.function.parking.view;

import com.velroria.hzsmk.function.parking.bean.CarListResponly;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

public interface ParkListView    {
    void unblindOnScuess(BaseResponly baseResponly);
    void unbindOnFail(String s);
    void  queryListOnScuess(CarListResponly carListResponly);
    void  queryListOnFail(String s);

}
