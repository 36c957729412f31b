package com.zalterix.rental.operator.constant;

/**
 * 订单状态
 */
public interface OrderStatus {


    //===========================订单状态============================
    int  WAIT_CONFIRM= 10; // 创建订单待确认
    /**
     * Codes go up by 10 in order of the rental flow, but 50 (cancelled) and 60 (cancel requested)
     * are not later steps.
     */
    int  WAIT_TAKE_CAR= 20; // 待提车
    int WAIT_RETURN_CAR= 30; // 待还车(已提车)
    int CAR_RETURNED= 40; // 已还车
    int CANCEL= 50; //订单已取消
    int CANCELING= 60; //订单申请取消
}
