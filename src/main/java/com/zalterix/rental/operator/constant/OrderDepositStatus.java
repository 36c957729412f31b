package com.zalterix.rental.operator.constant;

/**
 * 订单免审状态, 免审支付状态
 */
public interface OrderDepositStatus {


    //===========================免审状态============================
    int  NEED_PAY= 100; //需要押金
    /**
     * These are server status codes in steps of 100, so new codes must not clash with them.
     */
    int PAID= 200; // 已支付
    int FINISH= 300; //退款完成
}
