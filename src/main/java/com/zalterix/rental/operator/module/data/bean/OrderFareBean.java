/*
 * Holds the fee breakdown of a rental order and parcels all 17 values so it can pass between
 * Android components. It covers rent and service fees with their daily rates, the preparation fee
 * and total, vehicle and violation deposits with their int status and pay-type codes, booked days,
 * and paid, due, refunded and coupon amounts. Every amount is a double and every code is an int.
 * Nothing computes one value from another, so totalFee is whatever was set or parcelled, not a sum
 * of the parts.
 */
package com.zalterix.rental.operator.module.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Has no nested objects or lists, so the Parcel constructor needs no class loaders and a round
 * trip copies every value exactly.
 */
public class OrderFareBean implements Parcelable {


    /**
     * 租车费
     */
    private double rentFee;
    /**
     * 日租金
     */
    private double dailyRentFee;
    /**
     * 基础服务费
     */
    private double serviceFee;
    /**
     * 日基础服务费
     */
    private double dailyServiceFee;
    /**
     * 准备费
     */
    private double prepareFee;
    /**
     * 订单总费用
     */
    private double totalFee;
    /**
     * 车辆押金
     */
    private double deposit;
    /**
     * 是否已付款
     */
    private int depositStatus;
    /**
     * depositPayType and violationPayType are bare int codes, each parcelled straight after its
     * status field; nothing here checks their values.
     */
    private int depositPayType;

    /**
     * 违章押金
     */
    private double violationDeposit;
    /**
     * 是否已付款
     */
    private int violationDepositStatus;
    private int violationPayType;

    /**
     * 预约时长（天）
     */
    private double appointmentDays;

    /**
     * 已支付费用
     */
    private double alreadyPayFee;
    /**
     * 需支付费用
     */
    private double waitPayFee;
    /**
     * 已退款费用
     */
    private double alreadyRefundFee;
    /**
     * 优惠券金额
     */
    private double couponFee;

    public double getCouponFee() {
        return couponFee;
    }

    public void setCouponFee(double couponFee) {
        this.couponFee = couponFee;
    }

    public double getRentFee() {
        return rentFee;
    }

    public void setRentFee(double rentFee) {
        this.rentFee = rentFee;
    }

    public double getDailyRentFee() {
        return dailyRentFee;
    }

    public void setDailyRentFee(double dailyRentFee) {
        this.dailyRentFee = dailyRentFee;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public double getDailyServiceFee() {
        return dailyServiceFee;
    }

    public void setDailyServiceFee(double dailyServiceFee) {
        this.dailyServiceFee = dailyServiceFee;
    }

    public double getPrepareFee() {
        return prepareFee;
    }

    public void setPrepareFee(double prepareFee) {
        this.prepareFee = prepareFee;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public int getDepositStatus() {
        return depositStatus;
    }

    public void setDepositStatus(int depositStatus) {
        this.depositStatus = depositStatus;
    }

    public int getDepositPayType() {
        return depositPayType;
    }

    public void setDepositPayType(int depositPayType) {
        this.depositPayType = depositPayType;
    }

    public double getViolationDeposit() {
        return violationDeposit;
    }

    public void setViolationDeposit(double violationDeposit) {
        this.violationDeposit = violationDeposit;
    }

    public int getViolationDepositStatus() {
        return violationDepositStatus;
    }

    public void setViolationDepositStatus(int violationDepositStatus) {
        this.violationDepositStatus = violationDepositStatus;
    }

    public int getViolationPayType() {
        return violationPayType;
    }

    public void setViolationPayType(int violationPayType) {
        this.violationPayType = violationPayType;
    }

    /**
     * Here the booked day count is a double, while OrderBean keeps appointmentDays as a String, so
     * moving the value between them needs a conversion.
     */
    public double getAppointmentDays() {
        return appointmentDays;
    }

    public void setAppointmentDays(double appointmentDays) {
        this.appointmentDays = appointmentDays;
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

    public double getAlreadyRefundFee() {
        return alreadyRefundFee;
    }

    public void setAlreadyRefundFee(double alreadyRefundFee) {
        this.alreadyRefundFee = alreadyRefundFee;
    }

    /**
     * The framework finds this public static field to rebuild an instance from a Parcel;
     * createFromParcel hands all reading to the protected constructor.
     */
    public static final Creator<OrderFareBean> CREATOR = new Creator<OrderFareBean>() {
        @Override
        public OrderFareBean createFromParcel(Parcel source) {
            return new OrderFareBean(source);
        }

        @Override
        public OrderFareBean[] newArray(int size) {
            return new OrderFareBean[size];
        }
    };

    /**
     * Leaves every amount at 0.0 and every code at 0 until setters run.
     */
    public OrderFareBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.rentFee);
        dest.writeDouble(this.dailyRentFee);
        dest.writeDouble(this.serviceFee);
        dest.writeDouble(this.dailyServiceFee);
        dest.writeDouble(this.prepareFee);
        dest.writeDouble(this.totalFee);
        dest.writeDouble(this.deposit);
        dest.writeInt(this.depositStatus);
        dest.writeInt(this.depositPayType);
        dest.writeDouble(this.violationDeposit);
        dest.writeInt(this.violationDepositStatus);
        dest.writeInt(this.violationPayType);
        dest.writeDouble(this.appointmentDays);
        dest.writeDouble(this.alreadyPayFee);
        dest.writeDouble(this.waitPayFee);
        dest.writeDouble(this.alreadyRefundFee);
        dest.writeDouble(this.couponFee);
    }

    /**
     * Mirrors writeToParcel line for line, so a new field must be added at the same position in
     * both methods.
     */
    protected OrderFareBean(Parcel in) {
        this.rentFee = in.readDouble();
        this.dailyRentFee = in.readDouble();
        this.serviceFee = in.readDouble();
        this.dailyServiceFee = in.readDouble();
        this.prepareFee = in.readDouble();
        this.totalFee = in.readDouble();
        this.deposit = in.readDouble();
        this.depositStatus = in.readInt();
        this.depositPayType = in.readInt();
        this.violationDeposit = in.readDouble();
        this.violationDepositStatus = in.readInt();
        this.violationPayType = in.readInt();
        this.appointmentDays = in.readDouble();
        this.alreadyPayFee = in.readDouble();
        this.waitPayFee = in.readDouble();
        this.alreadyRefundFee = in.readDouble();
        this.couponFee = in.readDouble();
    }
}
