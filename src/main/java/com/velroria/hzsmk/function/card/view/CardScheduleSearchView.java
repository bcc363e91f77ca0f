/*
 * Callbacks for a schedule search: one ScheduleBean on success, a message on failure.
 */
package com.velroria.hzsmk.function.card.view;

import com.velroria.hzsmk.function.card.bean.ScheduleBean;

public interface CardScheduleSearchView {
    void returnAC08Suc(ScheduleBean bean);

    void returnFail(String msg);
}
