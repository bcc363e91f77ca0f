/*
 * Holds one page of CardBillBean entries and the total page count as text, both read-only.
 */
package com.velroria.hzsmk.function.bill.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

import java.util.List;

/**
 * A003 reply; total_page is numeric text.
 */
public class CardChargeResponly extends BaseResponly {

    private List<CardBillBean> list;
    private String total_page;

    public List<CardBillBean> getList() {
        return list;
    }

    public String getTotal_page() {
        return total_page;
    }
}
