/*
 * Holds one contract signing role as four strings (key, name, mobile, ID number) and makes it
 * Parcelable. writeToParcel writes the fields in a fixed order, the Parcel constructor reads them
 * back in that order, and CREATOR rebuilds single objects and arrays from a Parcel.
 */
package com.zalterix.rental.operator.module.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 合同签署角色
 */
public class RoleInfoBean implements Parcelable {

    private String key;
    private String name;
    private String mobile;
    private String idNo;

    public RoleInfoBean() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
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

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is key, name, mobile, idNo. Parcel.writeString accepts null, and readString
        // returns it as null, so unset fields survive the round trip.
        dest.writeString(this.key);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeString(this.idNo);
    }

    /**
     * Mirrors the write order exactly. Adding a field to only one side shifts every later value
     * into the wrong field.
     */
    protected RoleInfoBean(Parcel in) {
        this.key = in.readString();
        this.name = in.readString();
        this.mobile = in.readString();
        this.idNo = in.readString();
    }

    public static final Creator<RoleInfoBean> CREATOR = new Creator<RoleInfoBean>() {
        @Override
        public RoleInfoBean createFromParcel(Parcel source) {
            return new RoleInfoBean(source);
        }

        @Override
        public RoleInfoBean[] newArray(int size) {
            return new RoleInfoBean[size];
        }
    };
}
