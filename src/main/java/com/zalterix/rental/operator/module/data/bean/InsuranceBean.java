/*
 * Holds one insurance entry of an order as plain fields with getters and setters: a numeric
 * status, a status text, name, description, purchase time, operator and id. Nothing is validated
 * or derived.
 */
package com.zalterix.rental.operator.module.data.bean;

/**
 * 订单保险，status 1 = 可购买，2 = 已购买
 */
public class InsuranceBean {

    /**
     * Defaults to 0 when never set, which is neither of the two states listed above.
     */
    private int status;
    /**
     * Stored apart from status, and nothing here keeps the text in step with the number.
     */
    private String statusStr;
    private String name;
    private String information;
    private String buyTime;
    private String operator;
    private String id;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInformation() {
        return information;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
