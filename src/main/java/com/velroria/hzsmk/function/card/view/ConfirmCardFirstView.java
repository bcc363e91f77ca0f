/*
 * Callbacks for the first confirmation step: an AC15 reply, the face liveness outcome either way,
 * an AC08 schedule, and a general failure.
 */
package com.velroria.hzsmk.function.card.view;

import com.velroria.hzsmk.function.card.bean.AC15Resp;
import com.velroria.hzsmk.function.card.bean.ScheduleBean;

public interface ConfirmCardFirstView {
    void returnSuc(AC15Resp ac15Resp);

    void FaceLiveSuccess(String msg);

    void FaceLiveFail(String msg);

    void returnFail(String msg);

    void returnAC08Suc(ScheduleBean scheduleBean);
}
