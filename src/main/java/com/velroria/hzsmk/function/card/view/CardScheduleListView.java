/*
 * Callbacks for a schedule list screen: an AC14 list reply, a single AC08 ScheduleBean, and one
 * shared failure message.
 */
package com.velroria.hzsmk.function.card.view;

import com.velroria.hzsmk.function.card.bean.AC14Resp;
import com.velroria.hzsmk.function.card.bean.ScheduleBean;

public interface CardScheduleListView {
    void returnSuc(AC14Resp ac14Resp);

    void returnFail(String msg);

    void returnAC08Suc(ScheduleBean scheduleBean);
}
