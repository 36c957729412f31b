/*
 * Holds the logged-in user's id, token, store name, user name and appid, and makes them Parcelable
 * so the record can be passed between components. The five strings are written and read back in
 * one fixed sequence through writeToParcel, the Parcel constructor and CREATOR.
 */
package com.zalterix.rental.operator.module.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 登录用户
 */
public class UserBean implements Parcelable {

    private String userId;
    private String token;
    private String storeName;
    private String userName;
    private String appid;

    public UserBean() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is userId, token, storeName, userName, appid. The Parcel keeps no field names,
        // so the constructor must read the same five strings in this order. Null fields are
        // written as null and read back as null.
        dest.writeString(this.userId);
        dest.writeString(this.token);
        dest.writeString(this.storeName);
        dest.writeString(this.userName);
        dest.writeString(this.appid);
    }

    /**
     * Mirrors the write order. If a field is added to writeToParcel but not here, every later read
     * takes the wrong value.
     */
    protected UserBean(Parcel in) {
        this.userId = in.readString();
        this.token = in.readString();
        this.storeName = in.readString();
        this.userName = in.readString();
        this.appid = in.readString();
    }

    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            return new UserBean(source);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };
}
