/*
 * Callbacks for a schedule screen: one ScheduleBean on success, a message on failure.
 */
package com.velroria.hzsmk.function.card.view;

import com.velroria.hzsmk.function.card.bean.ScheduleBean;

public interface CardScheduleView {
    void returnSuc(ScheduleBean scheduleBean);

    void returnFail(String msg);
}
