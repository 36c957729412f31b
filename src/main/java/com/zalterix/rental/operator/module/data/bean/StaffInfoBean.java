/*
 * Holds a staff member's name and mobile number and makes them Parcelable. CREATOR and the Parcel
 * constructor rebuild the bean by reading the two strings in the order writeToParcel wrote them.
 */
package com.zalterix.rental.operator.module.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 服务人员
 */
public class StaffInfoBean implements Parcelable {

    private String name;
    private String mobile;

    public StaffInfoBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Name is written before mobile. The constructor below must read them in the same order,
        // or the two values swap on the receiving side.
        dest.writeString(this.name);
        dest.writeString(this.mobile);
    }

    protected StaffInfoBean(Parcel in) {
        this.name = in.readString();
        this.mobile = in.readString();
    }

    public static final Creator<StaffInfoBean> CREATOR = new Creator<StaffInfoBean>() {
        @Override
        public StaffInfoBean createFromParcel(Parcel source) {
            return new StaffInfoBean(source);
        }

        @Override
        public StaffInfoBean[] newArray(int size) {
            return new StaffInfoBean[size];
        }
    };
}
