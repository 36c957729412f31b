/*
 * Holds the ordering user's or member's name, mobile number and ID card number, and makes them
 * Parcelable. CREATOR calls the Parcel constructor, which reads the three strings back in the
 * order writeToParcel wrote them.
 */
package com.zalterix.rental.operator.module.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 下单用户 / 会员信息
 */
public class UserInfoBean implements Parcelable {

    private String userName;
    private String mobile;
    private String idCard;

    public UserInfoBean() {
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is userName, mobile, idCard. Null values are written and read back as null, so
        // unset fields stay unset after the round trip.
        dest.writeString(this.userName);
        dest.writeString(this.mobile);
        dest.writeString(this.idCard);
    }

    /**
     * Must read in the same order as the writes above. Swapping two reads silently swaps those two
     * values.
     */
    protected UserInfoBean(Parcel in) {
        this.userName = in.readString();
        this.mobile = in.readString();
        this.idCard = in.readString();
    }

    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };
}
