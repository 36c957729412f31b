/*
 * Holds one promoted order as a serial number, creation time, store name, combined brand and model
 * name, and order fee, with plain accessors and no checks.
 */
package com.zalterix.rental.operator.module.data.bean;

/**
 * 推广的订单
 */
public class OrderPromotionBean {

    private String serialNum;
    private String createTime;
    private String storeName;
    private String brandModelName;
    /**
     * Stored as a double, so amounts are binary floating point. For example, 0.1 + 0.2 gives
     * 0.30000000000000004, so round before display or summing.
     */
    private double orderFee;

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getBrandModelName() {
        return brandModelName;
    }

    public void setBrandModelName(String brandModelName) {
        this.brandModelName = brandModelName;
    }

    public double getOrderFee() {
        return orderFee;
    }

    public void setOrderFee(double orderFee) {
        this.orderFee = orderFee;
    }
}
