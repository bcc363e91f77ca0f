/*
 * Carries the fields of one record's detail reply, on top of whatever BaseResponly holds.
 * BillRecordDetailPresenter receives it in its success callback and hands it unchanged to the
 * detail activity. Every field is a String, including the amount, so callers that need arithmetic
 * must parse the value themselves. The class adds no validation, conversion or defaults: each
 * getter returns whatever was set, including null when a value was never filled.
 */
package com.velroria.hzsmk.function.billquary.bean;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

public class BillRecordDetailResp extends BaseResponly {

    private String bank_card_no;
    /**
     * Amount kept as text. In the list adapter, the same-named value on ListBean goes through
     * UsualUtils.fenToYuan only at display time, so no conversion happens in the bean.
     */
    private String tr_amt;
    private String biz_name;
    private String rn;
    private String biz_id;
    private String order_state;
    private String order_time;
    private String order_state_name;
    private String trade_name;
    private String order_type_name;
    private String order_id;
    /**
     * Raw order type value. The list adapter uses the same-named ListBean field to choose the
     * sign, with "09" giving a minus.
     */
    private String order_type;
    private String action_no;
    private String old_order_id;

    /**
     * Plain accessor with no null handling, so a missing value reaches the caller as null.
     */
    public String getBank_card_no() {
        return bank_card_no;
    }

    public void setBank_card_no(String bank_card_no) {
        this.bank_card_no = bank_card_no;
    }

    public String getTr_amt() {
        return tr_amt;
    }

    public void setTr_amt(String tr_amt) {
        this.tr_amt = tr_amt;
    }

    public String getBiz_name() {
        return biz_name;
    }

    public void setBiz_name(String biz_name) {
        this.biz_name = biz_name;
    }

    public String getRn() {
        return rn;
    }

    public void setRn(String rn) {
        this.rn = rn;
    }

    public String getBiz_id() {
        return biz_id;
    }

    public void setBiz_id(String biz_id) {
        this.biz_id = biz_id;
    }

    public String getOrder_state() {
        return order_state;
    }

    public void setOrder_state(String order_state) {
        this.order_state = order_state;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getOrder_state_name() {
        return order_state_name;
    }

    public void setOrder_state_name(String order_state_name) {
        this.order_state_name = order_state_name;
    }

    public String getTrade_name() {
        return trade_name;
    }

    public void setTrade_name(String trade_name) {
        this.trade_name = trade_name;
    }

    public String getOrder_type_name() {
        return order_type_name;
    }

    public void setOrder_type_name(String order_type_name) {
        this.order_type_name = order_type_name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getAction_no() {
        return action_no;
    }

    public void setAction_no(String action_no) {
        this.action_no = action_no;
    }

    public String getOld_order_id() {
        return old_order_id;
    }

    public void setOld_order_id(String old_order_id) {
        this.old_order_id = old_order_id;
    }
}
