/*
 * Callbacks for the card pickup main screen: an AC08 schedule and a notice text, each with its own
 * failure method.
 */
package com.velroria.hzsmk.function.card.view;

import com.velroria.hzsmk.function.card.bean.ScheduleBean;
import com.velroria.hzsmk.function.login.resp.ProtocolResp;

public interface GetCardMainView {
    void returnAC08Suc(ScheduleBean bean);

    void returnFail(String msg);

    void getNoticeSuc(ProtocolResp bean);

    void getNoticeFail(String msg);
}
