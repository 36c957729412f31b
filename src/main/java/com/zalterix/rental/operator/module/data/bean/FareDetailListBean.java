/*
 * One line of a fee breakdown that can go into an intent: three strings and a flag. writeToParcel
 * writes title, describe and amount, then the flag as a byte, and the Parcel constructor reads
 * them back in that order.
 */
package com.zalterix.rental.operator.module.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 费用明细项
 */
public class FareDetailListBean implements Parcelable {

    private String title;
    private String describe;
    private String amount;
    /**
     * Boolean flag that is false until set; it is not written as a boolean but as a single byte.
     */
    private boolean red;

    public FareDetailListBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isRed() {
        return red;
    }

    public void setRed(boolean red) {
        this.red = red;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.describe);
        dest.writeString(this.amount);
        // Written as byte 1 for true and 0 for false; for example, red set to true writes 1.
        dest.writeByte(this.red ? (byte) 1 : (byte) 0);
    }

    protected FareDetailListBean(Parcel in) {
        this.title = in.readString();
        this.describe = in.readString();
        this.amount = in.readString();
        // Any nonzero byte reads as true, so only 0 restores false.
        this.red = in.readByte() != 0;
    }

    public static final Creator<FareDetailListBean> CREATOR = new Creator<FareDetailListBean>() {
        @Override
        public FareDetailListBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which must read the fields in the order
            // writeToParcel wrote them.
            return new FareDetailListBean(source);
        }

        @Override
        public FareDetailListBean[] newArray(int size) {
            return new FareDetailListBean[size];
        }
    };
}
