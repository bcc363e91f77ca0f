/*
 * Callbacks driven by GetCardPresenter, with one success method per request; returnFail receives
 * network errors and non-zero AC06, AC07 and AC25 results.
 */
package com.velroria.hzsmk.function.card.view;

import com.velroria.hzsmk.function.card.bean.AC07Resp;
import com.velroria.hzsmk.function.card.bean.AC25Resp;
import com.velroria.hzsmk.function.card.bean.Ac28Resp;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

/**
 * 社保卡领取主界面：场景引导-申请须知页-身份验证
 */

public interface GetCardView {


    /**
     * GetCardPresenter calls this only when an AC25 reply arrives.
     */
    void hideLoading();

    void returnAC06Suc(String applyType);

    void returnAC07Suc(AC07Resp ac07Resp);

    /**
     * Receives the message for U018 codes 110003 and 110004; U018Fail receives every other
     * non-zero U018 reply.
     */
    void showErrorMsg(String msg);

    void U018Success(String msg);

    void U018Fail(BaseResponly responly);

    void returnAC25Suc(AC25Resp aC25Resp);

    void returnFail(String msg);

    void returnAc28Suc(Ac28Resp ac28Resp);

    void returnAc28Fail(Ac28Resp ac28Resp);
}
