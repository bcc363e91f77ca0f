/*
 * Callbacks for card confirmation: returnSuc and returnAC16Suc both receive an AC15Resp, alongside
 * face liveness outcomes and failure.
 */
package com.velroria.hzsmk.function.card.view;

import com.velroria.hzsmk.function.card.bean.AC15Resp;

public interface ConfirmCardView {
    void returnSuc(AC15Resp ac15Resp);

    void FaceLiveSuccess(String msg);

    void FaceLiveFail(String msg);

    void returnAC16Suc(AC15Resp ac15Resp);

    void returnFail(String msg);
}
