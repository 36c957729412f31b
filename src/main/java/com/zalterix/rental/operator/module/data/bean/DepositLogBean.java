/*
 * One deposit history row of an op code, a time and an amount, all strings with plain getters and
 * setters.
 */
package com.zalterix.rental.operator.module.data.bean;

/**
 * 押金流水
 */
public class DepositLogBean {

    /**
     * The op code is a string, so comparisons must use equals.
     */
    private String opCode;
    private String createTime;
    private String amount;

    public String getOpCode() {
        return opCode;
    }

    public void setOpCode(String opCode) {
        this.opCode = opCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
