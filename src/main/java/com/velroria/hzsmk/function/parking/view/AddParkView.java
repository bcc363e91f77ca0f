/*
 * Declares the outcomes of three requests (blindCard, SMS and color): each success method receives
 * the parsed response, and each failure method receives a message.
 */
package com.velroria.hzsmk.function.parking.view;

import com.velroria.hzsmk.function.parking.bean.C013Resp;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

public interface AddParkView {
    void blindCardOnScuess(BaseResponly baseResponly);
    void blindCardOnFail(String s);
    void  getSMSOnScuess(BaseResponly baseResponly);
    void  getSMSOnFail(String s);
    void  getColorOnScuess(C013Resp c013Resp);
    void  getColorOnFail(String s);
}
