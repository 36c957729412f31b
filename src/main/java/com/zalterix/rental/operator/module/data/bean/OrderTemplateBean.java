/*
 * Carries a template url with a list of RoleInfoBean entries, and can be passed through an Android
 * Parcel. writeToParcel writes the url and then the list. The Parcel constructor reads them back
 * in that same order, and RoleInfoBean.CREATOR rebuilds each list element.
 */
package com.zalterix.rental.operator.module.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 岗位模板信息
 */
public class OrderTemplateBean implements Parcelable {

    private String url;
    private List<RoleInfoBean> roleInfos;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<RoleInfoBean> getRoleInfos() {
        return roleInfos;
    }

    public void setRoleInfos(List<RoleInfoBean> roleInfos) {
        this.roleInfos = roleInfos;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeTypedList(this.roleInfos);
    }

    public OrderTemplateBean() {
    }

    /**
     * The reads must follow the write order in writeToParcel exactly, because a Parcel holds
     * values by position, not by name.
     */
    protected OrderTemplateBean(Parcel in) {
        this.url = in.readString();
        this.roleInfos = in.createTypedArrayList(RoleInfoBean.CREATOR);
    }

    public static final Parcelable.Creator<OrderTemplateBean> CREATOR = new Parcelable.Creator<OrderTemplateBean>() {
        @Override
        public OrderTemplateBean createFromParcel(Parcel source) {
            return new OrderTemplateBean(source);
        }

        @Override
        public OrderTemplateBean[] newArray(int size) {
            return new OrderTemplateBean[size];
        }
    };
}
