/*
 * Holds a deposit's type, status, total and log entries. The type is an int, but the status and
 * total are strings. Status codes such as the 6 in the sample above are therefore compared as
 * text, and the amount must be parsed before any arithmetic.
 */
package com.zalterix.rental.operator.module.data.bean;

import java.util.List;

public class DepositDetailBean {


    /**
     * depositType : 2  押金类型 1 -- 事故押金 2 -- 租车押金
     * depositStatus : 6  退款中6
     * allAmount : 467.07          总金额
     */
    private int depositType;
    private String depositStatus;
    private String allAmount;
    private List<DepositLogBean> list;

    public int getDepositType() {
        return depositType;
    }

    public void setDepositType(int depositType) {
        this.depositType = depositType;
    }

    public String getDepositStatus() {
        return depositStatus;
    }

    public void setDepositStatus(String depositStatus) {
        this.depositStatus = depositStatus;
    }

    public String getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(String allAmount) {
        this.allAmount = allAmount;
    }

    public List<DepositLogBean> getList() {
        return list;
    }

    public void setList(List<DepositLogBean> list) {
        this.list = list;
    }
}
