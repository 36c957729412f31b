/*
 * Holds one participant's name and signing status, and can be sent through an Android Parcel.
 * writeToParcel writes the name and then the status. The Parcel constructor, reached through
 * CREATOR, reads them back in the same order.
 */
package com.zalterix.rental.operator.module.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单详情 - 参与人员信息
 */
public class ParticipantsBean implements Parcelable {

    /**
     * name : 锁车人
     * signStatus : 0
     */

    private String name;
    // 签署状态 0未签署，1由保存等待签署
    private int signStatus;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * signStatus is a raw int. This class does not limit it to the values listed in the field
     * comment.
     */
    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.signStatus);
    }

    public ParticipantsBean() {
    }

    /**
     * Keep this read order matched to writeToParcel. Swapping the two reads would misalign the
     * values taken from the parcel.
     */
    protected ParticipantsBean(Parcel in) {
        this.name = in.readString();
        this.signStatus = in.readInt();
    }

    public static final Creator<ParticipantsBean> CREATOR = new Creator<ParticipantsBean>() {
        @Override
        public ParticipantsBean createFromParcel(Parcel source) {
            return new ParticipantsBean(source);
        }

        @Override
        public ParticipantsBean[] newArray(int size) {
            return new ParticipantsBean[size];
        }
    };
}
