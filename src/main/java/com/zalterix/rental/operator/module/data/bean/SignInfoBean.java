/*
 * An empty Parcelable. writeToParcel writes nothing and the Parcel constructor reads nothing, so
 * an instance passes through a Parcel only as its type.
 */
package com.zalterix.rental.operator.module.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 合同模板的签署信息
 */
public class SignInfoBean implements Parcelable {

    public SignInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added later needs a matching write here and a matching read in the Parcel
     * constructor, in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected SignInfoBean(Parcel in) {
    }

    public static final Creator<SignInfoBean> CREATOR = new Creator<SignInfoBean>() {
        @Override
        public SignInfoBean createFromParcel(Parcel source) {
            return new SignInfoBean(source);
        }

        @Override
        public SignInfoBean[] newArray(int size) {
            return new SignInfoBean[size];
        }
    };
}
