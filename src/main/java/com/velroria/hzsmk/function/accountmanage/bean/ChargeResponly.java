/*
 * Read-only holder of one order's details, Serializable so the whole object can travel as an
 * Intent extra. tr_amt is kept as text, so "1250" stands for 12.50 yuan and any conversion is left
 * to the reader.
 */
package com.velroria.hzsmk.function.accountmanage.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

import java.io.Serializable;

/**
 * A001/A002 reply, handed to CommonResultActivity as the "bean" extra. tr_amt is in fen.
 */
public class ChargeResponly extends BaseResponly implements Serializable {

    /**
     * Fixed so the serialized form stays readable when the object is passed between screens.
     */
    private static final long serialVersionUID = 1L;

    private String order_name;
    private String pay_account_name;
    private String order_id;
    private String tr_amt;
    private String order_time;

    public String getOrder_name() {
        return order_name;
    }

    public String getPay_account_name() {
        return pay_account_name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getTr_amt() {
        return tr_amt;
    }

    public String getOrder_time() {
        return order_time;
    }
}
