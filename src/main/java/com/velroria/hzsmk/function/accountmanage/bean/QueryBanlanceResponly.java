package com.velroria.hzsmk.function.accountmanage.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

/**
 * AC21 reply; balance is in fen, integer text.
 */
public class QueryBanlanceResponly extends BaseResponly {

    private String balance;

    public String getBalance() {
        return balance;
    }
}
