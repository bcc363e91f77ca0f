/*
 * Reply to the plate-list query. The inherited result code tells whether the query succeeded, and
 * list holds one ListBean per bound plate. ListBean implements Parcelable so that a single plate
 * can be passed between Android components; ParktingListActivity hands one to
 * AddCarActivity.startAction when a plate is edited.
 */
package com.velroria.hzsmk.function.parking.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;

import java.util.List;

public class CarListResponly extends BaseResponly {
 /**
  * May be null or empty when no plates come back; the list screen checks for both.
  */
 private   List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One bound plate, with its binding type, colour, driver number, ev_flag and bind_id, all kept
     * as strings.
     */
    public static class ListBean implements Parcelable {
        private String plate_no;
        private String bind_type;
        private String color;
        private String driver_no;
        private String ev_flag;

        public String getBind_id() {
            return bind_id;
        }

        public void setBind_id(String bind_id) {
            this.bind_id = bind_id;
        }

        /**
         * Declared after its accessors but written to the parcel last, which matches the read
         * order.
         */
        private String bind_id;

        public String getPlate_no() {
            return plate_no;
        }

        public void setPlate_no(String plate_no) {
            this.plate_no = plate_no;
        }

        public String getBind_type() {
            return bind_type;
        }

        public void setBind_type(String bind_type) {
            this.bind_type = bind_type;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getDriver_no() {
            return driver_no;
        }

        public void setDriver_no(String driver_no) {
            this.driver_no = driver_no;
        }

        public String getEv_flag() {
            return ev_flag;
        }

        public void setEv_flag(String ev_flag) {
            this.ev_flag = ev_flag;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.plate_no);
            dest.writeString(this.bind_type);
            dest.writeString(this.color);
            dest.writeString(this.driver_no);
            dest.writeString(this.ev_flag);
            dest.writeString(this.bind_id);
        }

        /**
         * Reads the fields in the same sequence that writeToParcel uses, so a new field has to be
         * added at the same position in both methods.
         */
        protected ListBean(Parcel in) {
            this.plate_no = in.readString();
            this.bind_type = in.readString();
            this.color = in.readString();
            this.driver_no = in.readString();
            this.ev_flag = in.readString();
            this.bind_id = in.readString();
        }

        /**
         * Android looks up this static CREATOR to rebuild ListBean instances and arrays from a
         * Parcel.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
