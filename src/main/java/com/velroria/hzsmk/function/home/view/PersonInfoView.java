/*
 * Callbacks for personal details: loading, submitting, and the education and nationality choice
 * lists, which both use the C013Resp type. returnFail is the only failure callback.
 */
package com.velroria.hzsmk.function.home.view;

import com.velroria.hzsmk.function.home.bean.PersonInfoResp;
import com.velroria.hzsmk.function.parking.bean.C013Resp;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

public interface PersonInfoView {
    void returnSuc(PersonInfoResp rep);

    void returnFail(String msg);

    void returnSubmitSuc(BaseResponly rep);

    void returnEduList(C013Resp rep);

    void returnNationList(C013Resp rep);
}
