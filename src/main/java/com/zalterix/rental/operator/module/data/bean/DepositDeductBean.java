/*
 * One deduction entry: amount, remark, status label and creation time, all kept as strings.
 */
package com.zalterix.rental.operator.module.data.bean;

/**
 * 押金扣款记录
 */
public class DepositDeductBean {

    /**
     * Text here, unlike the double in DepositBean, so it must be parsed before any sum or
     * comparison.
     */
    private String amount;
    private String remark;
    private String statusStr;
    private String createTime;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
