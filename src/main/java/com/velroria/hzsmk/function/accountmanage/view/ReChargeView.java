/*
 * Callbacks for a recharge screen covering balance query, charge, bank list query and a U023
 * request, each with a success method taking its response object and a failure method taking a
 * message.
 */
package com.velroria.hzsmk.function.accountmanage.view;

import com.velroria.hzsmk.function.accountmanage.bean.BankListResponly;
import com.velroria.hzsmk.function.accountmanage.bean.ChargeResponly;
import com.velroria.hzsmk.function.accountmanage.bean.QueryBanlanceResponly;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

public interface ReChargeView {
    void queryBanlanceScuess(QueryBanlanceResponly respons);
    void queryBanlanceFail(String message);
    void chargeScuess(ChargeResponly respons);
    void chargeFail(String message);
    void queryBankScuess(BankListResponly respons);
    void queryBankFail(String message);
    void U023Success(BaseResponly respons);
    void U023Fail(String message);
}
