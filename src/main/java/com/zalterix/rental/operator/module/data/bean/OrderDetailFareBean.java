/*
 * Holds the money summary of an order: amounts paid, due, total, refunded, awaiting refund and
 * coupon, plus a list of FareDetailListBean line items. It is parcelled so that OrderBean can
 * carry it as orderDetailFare. writeToParcel and the Parcel constructor handle the six doubles and
 * then the list in the same order, and CREATOR routes the framework to that constructor. No amount
 * is derived from another amount or from the list.
 */
package com.zalterix.rental.operator.module.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderDetailFareBean implements Parcelable {


    /**
     * 已支付费用
     */
    private double alreadyPayFee;
    /**
     * 需支付费用
     */
    private double waitPayFee;
    /**
     * 订单总费用
     */
    private double totalFee;
    /**
     * 已退款费用
     */
    private double alreadyRefundFee;
    /**
     * 待退款费用
     */
    private double waitRefundFee;
    /**
     * 优惠券金额
     */
    private double couponFee;
    /**
     * 详细费用列表
     */
    private List<FareDetailListBean> fareDetailList;


    /**
     * Getters return stored values as they are; getFareDetailList returns the list instance
     * itself, so edits made through it change this bean.
     */
    public double getWaitRefundFee() {
        return waitRefundFee;
    }

    public void setWaitRefundFee(double waitRefundFee) {
        this.waitRefundFee = waitRefundFee;
    }

    public double getAlreadyPayFee() {
        return alreadyPayFee;
    }

    public void setAlreadyPayFee(double alreadyPayFee) {
        this.alreadyPayFee = alreadyPayFee;
    }

    public double getWaitPayFee() {
        return waitPayFee;
    }

    public void setWaitPayFee(double waitPayFee) {
        this.waitPayFee = waitPayFee;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public double getAlreadyRefundFee() {
        return alreadyRefundFee;
    }

    public void setAlreadyRefundFee(double alreadyRefundFee) {
        this.alreadyRefundFee = alreadyRefundFee;
    }

    public List<FareDetailListBean> getFareDetailList() {
        return fareDetailList;
    }

    public void setFareDetailList(List<FareDetailListBean> fareDetailList) {
        this.fareDetailList = fareDetailList;
    }

    public double getCouponFee() {
        return couponFee;
    }

    public void setCouponFee(double couponFee) {
        this.couponFee = couponFee;
    }

    /**
     * OrderBean's readParcelable finds this public static field by name when it rebuilds the
     * nested fare bean.
     */
    public static final Creator<OrderDetailFareBean> CREATOR = new Creator<OrderDetailFareBean>() {
        @Override
        public OrderDetailFareBean createFromParcel(Parcel source) {
            return new OrderDetailFareBean(source);
        }

        @Override
        public OrderDetailFareBean[] newArray(int size) {
            return new OrderDetailFareBean[size];
        }
    };

    public OrderDetailFareBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.alreadyPayFee);
        dest.writeDouble(this.waitPayFee);
        dest.writeDouble(this.totalFee);
        dest.writeDouble(this.alreadyRefundFee);
        dest.writeDouble(this.waitRefundFee);
        dest.writeDouble(this.couponFee);
        // Written last, after the six doubles, so it must also be read last. A null list is
        // written as count -1 and comes back null, and the read side must name
        // FareDetailListBean.CREATOR because no class names are stored.
        dest.writeTypedList(this.fareDetailList);
    }

    protected OrderDetailFareBean(Parcel in) {
        this.alreadyPayFee = in.readDouble();
        this.waitPayFee = in.readDouble();
        this.totalFee = in.readDouble();
        this.alreadyRefundFee = in.readDouble();
        this.waitRefundFee = in.readDouble();
        this.couponFee = in.readDouble();
        this.fareDetailList = in.createTypedArrayList(FareDetailListBean.CREATOR);
    }
}
