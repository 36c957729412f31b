/*
 * Holds the fare breakdown for returning an order, with every amount kept as text and the order
 * code as an int. No amount is computed here. The total, the fees, the coupon deduction and the
 * amount due are stored side by side exactly as set. Any arithmetic on them, or any check that
 * they add up, must happen in the caller after it parses the strings.
 */
package com.zalterix.rental.operator.module.data.bean;

public class ReturnOrderFare {
    //订单计费详情
    private String totalFare; //总费用
    private int orderCode; //提前还车code：2(免费提前取消) --》则totalFare为0
    private String orderCodeStr;//取车提前30分钟 或者违约加急，则orderCodeStr为提示文案，否则为空
    private String advanceFare;//车间费
    private String payAdvanceFare;//已支付车间费
    private String couponFare;//优惠券抵扣费用
    private String preDelayReturnFare;//罚金
    private String preReturnFare;// 超时还车费用
    private String preTotalFare;//应支付费用
    private String actualReturnTime;

    public String getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(String totalFare) {
        this.totalFare = totalFare;
    }

    /**
     * orderCode is a plain int that stays 0 when unset. The value 2 is the only one given a
     * meaning in the field comments.
     */
    public int getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(int orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderCodeStr() {
        return orderCodeStr;
    }

    public void setOrderCodeStr(String orderCodeStr) {
        this.orderCodeStr = orderCodeStr;
    }

    public String getAdvanceFare() {
        return advanceFare;
    }

    public void setAdvanceFare(String advanceFare) {
        this.advanceFare = advanceFare;
    }

    public String getPayAdvanceFare() {
        return payAdvanceFare;
    }

    public void setPayAdvanceFare(String payAdvanceFare) {
        this.payAdvanceFare = payAdvanceFare;
    }

    public String getCouponFare() {
        return couponFare;
    }

    public void setCouponFare(String couponFare) {
        this.couponFare = couponFare;
    }

    public String getPreDelayReturnFare() {
        return preDelayReturnFare;
    }

    public void setPreDelayReturnFare(String preDelayReturnFare) {
        this.preDelayReturnFare = preDelayReturnFare;
    }

    public String getPreReturnFare() {
        return preReturnFare;
    }

    public void setPreReturnFare(String preReturnFare) {
        this.preReturnFare = preReturnFare;
    }

    /**
     * preTotalFare and totalFare are separate values, and this class does not relate them.
     */
    public String getPreTotalFare() {
        return preTotalFare;
    }

    public void setPreTotalFare(String preTotalFare) {
        this.preTotalFare = preTotalFare;
    }

    /**
     * actualReturnTime is text, and no format is enforced here.
     */
    public String getActualReturnTime() {
        return actualReturnTime;
    }

    public void setActualReturnTime(String actualReturnTime) {
        this.actualReturnTime = actualReturnTime;
    }
}
