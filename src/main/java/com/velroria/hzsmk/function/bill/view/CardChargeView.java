/*
 * Callbacks through which CardChargePresenter delivers a loaded A003 reply or an error message.
 */
package com.velroria.hzsmk.function.bill.view;

import com.velroria.hzsmk.function.bill.bean.CardChargeResponly;

/**
 * <b>功能描述：</b>充值交易<br><br>
 */
public interface CardChargeView {
    void GetListOnScuess(CardChargeResponly responly);
    void GetListOnFailure(String error);
}
