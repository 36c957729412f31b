/*
 * Holds the number of orders in each of five states for the order list, one int per state with a
 * getter and setter. Each count is 0 until it is set. Nothing here checks a count for being
 * negative or adds the counts into a total.
 */
package com.zalterix.rental.operator.module.data.bean;

/**
 * 订单列表统计信息实体
 */
public class OrderStatistics {

    //	漏单
    private int missedOrderNum;
    //待提车
    private int waitingPickCarNum;
    //待还车
    private int waitingReturnCarNum;
    //结算中
    private int watingSettlementNum;
    //已完成
    private int completedNum;

    public int getMissedOrderNum() {
        return missedOrderNum;
    }

    public void setMissedOrderNum(int missedOrderNum) {
        this.missedOrderNum = missedOrderNum;
    }

    public int getWaitingPickCarNum() {
        return waitingPickCarNum;
    }

    public void setWaitingPickCarNum(int waitingPickCarNum) {
        this.waitingPickCarNum = waitingPickCarNum;
    }

    public int getWaitingReturnCarNum() {
        return waitingReturnCarNum;
    }

    public void setWaitingReturnCarNum(int waitingReturnCarNum) {
        this.waitingReturnCarNum = waitingReturnCarNum;
    }

    /**
     * The accessor names follow the field spelling watingSettlementNum, so callers must use that
     * exact spelling.
     */
    public int getWatingSettlementNum() {
        return watingSettlementNum;
    }

    public void setWatingSettlementNum(int watingSettlementNum) {
        this.watingSettlementNum = watingSettlementNum;
    }

    public int getCompletedNum() {
        return completedNum;
    }

    public void setCompletedNum(int completedNum) {
        this.completedNum = completedNum;
    }
}
