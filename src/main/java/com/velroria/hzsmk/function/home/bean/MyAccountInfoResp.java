package com.velroria.hzsmk.function.home.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

import java.util.List;

/**
 * Electronic account summary. balance is in fen; wallet_state "0" normal, "1" not opened,
 * "2" registration failed, "3" frozen.
 */
public class MyAccountInfoResp extends BaseResponly {

    private String balance;
    private String wallet_state;
    private List<RecordBean> order_list;

    public String getBalance() {
        return balance;
    }

    public String getWallet_state() {
        return wallet_state;
    }

    public List<RecordBean> getOrder_list() {
        return order_list;
    }
}
