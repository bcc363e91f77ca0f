/*
 * Callbacks for a cash screen with a success and failure pair for each of three requests: balance
 * query, cash request and bank list query. Each failure carries only a message string.
 */
package com.velroria.hzsmk.function.accountmanage.view;

import com.velroria.hzsmk.function.accountmanage.bean.BankListResponly;
import com.velroria.hzsmk.function.accountmanage.bean.QueryBanlanceResponly;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

public interface CashView {
    void queryBanlanceScuess(QueryBanlanceResponly respons);

    void queryBanlanceFail(String message);

    void cashScuess(BaseResponly respons);

    void cashFail(String message);

    void queryBankScuess(BankListResponly respons);

    void queryBankFail(String message);
}
