/*
 * Server answer carrying one bank_name beside the BaseResponly fields.
 */
package com.velroria.hzsmk.function.accountmanage.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

public class QueryBankResponly extends BaseResponly {

    private String bank_name;

    public String getBank_name() {
        return bank_name;
    }
}
