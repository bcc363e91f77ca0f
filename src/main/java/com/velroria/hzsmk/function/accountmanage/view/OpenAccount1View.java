/*
 * Callbacks for account application, bank query and picture upload outcomes, with one shared
 * onFailure plus a separate upload failure.
 */
package com.velroria.hzsmk.function.accountmanage.view;

import com.velroria.hzsmk.function.accountmanage.bean.QueryBankResponly;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

public interface OpenAccount1View {
    void accountApplyScuess(BaseResponly responly);
    void queryBankScuess(QueryBankResponly responly);
    void upScuess(BaseResponly responly);
    void onFailure(String message);
    void upFail(String message);
}
