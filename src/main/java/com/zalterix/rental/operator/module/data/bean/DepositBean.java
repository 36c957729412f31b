/*
 * Deposit state that can travel in an intent: a status code, a pay type, an amount and a status
 * label. writeToParcel writes two ints, a double and a string in that order, and the Parcel
 * constructor reads them back in the same order.
 */
package com.zalterix.rental.operator.module.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 押金
 */
public class DepositBean implements Parcelable {

    /**
     * Reads 0 until it is set; this class defines no meaning for the codes, and statusStr carries
     * the display text.
     */
    private int depositStatus;
    private int payType;
    /**
     * The amount is a double, so values such as 0.1 are not exact and should be formatted before
     * display.
     */
    private double amount;
    private String statusStr;

    public DepositBean() {
    }

    public int getDepositStatus() {
        return depositStatus;
    }

    public void setDepositStatus(int depositStatus) {
        this.depositStatus = depositStatus;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // int, int, double, then string; changing this sequence without changing the constructor
        // makes every later field read the wrong bytes.
        dest.writeInt(this.depositStatus);
        dest.writeInt(this.payType);
        dest.writeDouble(this.amount);
        dest.writeString(this.statusStr);
    }

    /**
     * Reads in the exact write order; a null statusStr reads back as null.
     */
    protected DepositBean(Parcel in) {
        this.depositStatus = in.readInt();
        this.payType = in.readInt();
        this.amount = in.readDouble();
        this.statusStr = in.readString();
    }

    public static final Creator<DepositBean> CREATOR = new Creator<DepositBean>() {
        @Override
        public DepositBean createFromParcel(Parcel source) {
            return new DepositBean(source);
        }

        @Override
        public DepositBean[] newArray(int size) {
            return new DepositBean[size];
        }
    };
}
