/*
 * Holds a platform agreement's title and URL and makes it Parcelable so it can be passed between
 * Android components. writeToParcel and the Parcel constructor, reached through CREATOR, must keep
 * the same field order.
 */
package com.zalterix.rental.operator.module.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 平台协议：标题和地址
 */
public class ProtocolBean implements Parcelable {

    private String title;
    private String url;

    public ProtocolBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Title is written before url. The Parcel keeps no field names, so swapping these lines
        // without changing the constructor would swap the values on the reading side.
        dest.writeString(this.title);
        dest.writeString(this.url);
    }

    protected ProtocolBean(Parcel in) {
        this.title = in.readString();
        this.url = in.readString();
    }

    public static final Creator<ProtocolBean> CREATOR = new Creator<ProtocolBean>() {
        @Override
        public ProtocolBean createFromParcel(Parcel source) {
            return new ProtocolBean(source);
        }

        @Override
        public ProtocolBean[] newArray(int size) {
            return new ProtocolBean[size];
        }
    };
}
