package com.zalterix.rental.operator.constant;

/**
 * 订单支付状态
 */
public interface OrderPayStatus {



    //===========================支付状态============================
        int REQUIRE_PREPAID_CAR_FARE = 100; //需要预付车费
        /**
         * The order of the values does not follow the flow: 300 means extra fare is owed, and it
         * sits between prepaid (200) and fully paid fare (400).
         */
        int COMPLETE_PREPAID_CAR_FARE = 200; // 已完成预付车费
        int COMPLETE_CAR_FARE = 400;// 已完成车费
        int MARK_UP_CAR_FARE = 300; // 需补充车费
        int REFUNDING = 800;    // 正在退款
        int PARTIAL_REFUND = 500; // 部分退款
        int ALL_REFUND = 600;  // 全部退款
        int ALL_PAID = 700; // 已付款
        int DEDUCTED = 900; // 已抵扣
}
