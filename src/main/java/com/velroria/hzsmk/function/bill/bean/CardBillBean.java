/*
 * Holds one card bill record as ten string fields and lets it travel between Android components
 * through a Parcel. The Parcel constructor and writeToParcel must handle the fields in exactly the
 * same order, because a Parcel keeps no field names and is read back strictly in sequence. CREATOR
 * is the entry point the framework uses to rebuild instances. The getters and setters only read
 * and write the fields.
 */
package com.velroria.hzsmk.function.bill.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CardBillBean implements Parcelable {

    private String order_name;
    /**
     * CardChargeAdapter compares this with "CHG" to choose the "+" sign; any other value, null
     * included, is shown with "-".
     */
    private String order_type;
    private String clr_date;
    /**
     * CardChargeAdapter passes this through StringUtils.fenToYuan and appends "元", so it is kept
     * as a string.
     */
    private String tr_amt;
    private String order_date;
    private String action_no;
    private String order_state_chinese;
    private String biz_name;
    private String trade_type;
    private String account_no;



    /**
     * Reads the fields back in the order writeToParcel wrote them. Adding, removing or reordering
     * a field here without the same change there shifts every later value into the wrong field.
     */
    protected CardBillBean(Parcel in) {
        order_name = in.readString();
        order_type = in.readString();
        clr_date = in.readString();
        tr_amt = in.readString();
        order_date = in.readString();
        action_no = in.readString();
        order_state_chinese = in.readString();
        biz_name = in.readString();
        trade_type = in.readString();
        account_no = in.readString();
    }


    /**
     * Writes the ten fields in the fixed order the Parcel constructor expects; null strings are
     * written too and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(order_name);
        dest.writeString(order_type);
        dest.writeString(clr_date);
        dest.writeString(tr_amt);
        dest.writeString(order_date);
        dest.writeString(action_no);
        dest.writeString(order_state_chinese);
        dest.writeString(biz_name);
        dest.writeString(trade_type);
        dest.writeString(account_no);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }


    /**
     * Needed by Parcelable so the framework can rebuild a bean with the Parcel constructor, or
     * make a typed array for a parcelled list.
     */
    public static final Creator<CardBillBean> CREATOR = new Creator<CardBillBean>() {
        @Override
        public CardBillBean createFromParcel(Parcel p) {
            return new CardBillBean(p);
        }

        @Override
        public CardBillBean[] newArray(int size) {
            return new CardBillBean[size];
        }
    };



    public String getOrder_name() {
        return order_name;
    }

    public void setOrder_name(String order_name) {
        this.order_name = order_name;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getClr_date() {
        return clr_date;
    }

    public void setClr_date(String clr_date) {
        this.clr_date = clr_date;
    }

    public String getTr_amt() {
        return tr_amt;
    }

    public void setTr_amt(String tr_amt) {
        this.tr_amt = tr_amt;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public String getAction_no() {
        return action_no;
    }

    public void setAction_no(String action_no) {
        this.action_no = action_no;
    }

    public String getOrder_state_chinese() {
        return order_state_chinese;
    }

    public void setOrder_state_chinese(String order_state_chinese) {
        this.order_state_chinese = order_state_chinese;
    }

    public String getBiz_name() {
        return biz_name;
    }

    public void setBiz_name(String biz_name) {
        this.biz_name = biz_name;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public String getAccount_no() {
        return account_no;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }
}
