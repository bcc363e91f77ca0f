/*
 * AC08 application-state reply that can also travel between Android components as a Parcelable.
 * Its seventeen String fields have getters only. The inherited result and msg are carried through
 * BaseResponly's getters and setters. writeToParcel writes result, msg and then each field in a
 * fixed order. The protected Parcel constructor, reached through CREATOR, reads them back in
 * exactly that order.
 */
package com.velroria.hzsmk.function.card.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

/**
 * AC08 reply: the state of an application. apply_state "1" in process, "2" finished,
 * "3" rejected (see reason), "4" card collected. name, cert_no and mobile arrive RSA-encrypted.
 */
public class ScheduleBean extends BaseResponly implements Parcelable {

    private String apply_state;
    private String reason;
    private String brch_name;
    private String branch_address;
    private String apply_time;
    private String whole_name;
    private String apply_type;
    private String bank_name;
    private String address;
    private String tel_no;
    private String img_url;
    /**
     * longitude and latitude are kept as text, so parse them before any numeric use; a non-numeric
     * value makes Double.parseDouble throw NumberFormatException.
     */
    private String longitude;
    private String latitude;
    private String name;
    private String cert_no;
    private String mobile;
    private String cert_type_chinese;

    /**
     * Leaves every field null. With no setters, fields are set outside the Parcel constructor only
     * by reflective means such as a JSON parser.
     */
    public ScheduleBean() {
    }

    public String getApply_state() {
        return apply_state;
    }

    public String getReason() {
        return reason;
    }

    public String getBrch_name() {
        return brch_name;
    }

    public String getBranch_address() {
        return branch_address;
    }

    public String getApply_time() {
        return apply_time;
    }

    public String getWhole_name() {
        return whole_name;
    }

    public String getApply_type() {
        return apply_type;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getAddress() {
        return address;
    }

    public String getTel_no() {
        return tel_no;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getName() {
        return name;
    }

    public String getCert_no() {
        return cert_no;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCert_type_chinese() {
        return cert_type_chinese;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors, which is the case
        // Android's CONTENTS_FILE_DESCRIPTOR flag marks.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // result and msg are written first, and the Parcel constructor also reads them first, so
        // the two lists must change together.
        dest.writeString(getResult());
        dest.writeString(getMsg());
        // Each writeString has a matching readString at the same position in the constructor.
        // Adding, removing or reordering a field on only one side shifts every later value into
        // the wrong field. For example, dropping the reason write would make the reader put
        // brch_name's value into reason, branch_address's value into brch_name, and so on down the
        // list.
        dest.writeString(this.apply_state);
        dest.writeString(this.reason);
        dest.writeString(this.brch_name);
        dest.writeString(this.branch_address);
        dest.writeString(this.apply_time);
        dest.writeString(this.whole_name);
        dest.writeString(this.apply_type);
        dest.writeString(this.bank_name);
        dest.writeString(this.address);
        dest.writeString(this.tel_no);
        dest.writeString(this.img_url);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.name);
        dest.writeString(this.cert_no);
        dest.writeString(this.mobile);
        dest.writeString(this.cert_type_chinese);
    }

    /**
     * Rebuilds the object from a Parcel produced by writeToParcel. CREATOR.createFromParcel calls
     * it.
     */
    protected ScheduleBean(Parcel in) {
        // The inherited result and msg are restored through BaseResponly's setters, mirroring the
        // getters used when writing.
        setResult(in.readString());
        setMsg(in.readString());
        this.apply_state = in.readString();
        this.reason = in.readString();
        this.brch_name = in.readString();
        this.branch_address = in.readString();
        this.apply_time = in.readString();
        this.whole_name = in.readString();
        this.apply_type = in.readString();
        this.bank_name = in.readString();
        this.address = in.readString();
        this.tel_no = in.readString();
        this.img_url = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.name = in.readString();
        this.cert_no = in.readString();
        this.mobile = in.readString();
        this.cert_type_chinese = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when it unparcels a ScheduleBean,
     * so renaming it breaks reading from a Parcel.
     */
    public static final Parcelable.Creator<ScheduleBean> CREATOR = new Parcelable.Creator<ScheduleBean>() {
        @Override
        public ScheduleBean createFromParcel(Parcel source) {
            return new ScheduleBean(source);
        }

        @Override
        public ScheduleBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as the Parcelable.Creator
            // contract expects.
            return new ScheduleBean[size];
        }
    };
}
