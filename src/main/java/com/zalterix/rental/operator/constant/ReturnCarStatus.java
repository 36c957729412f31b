package com.zalterix.rental.operator.constant;

/**
 * 还车状态
 */
public interface ReturnCarStatus {

    //====还车状态====
    int RETURN_CAR  = 1011; // 按时还车
    /**
     * These codes come from the server and are compared as exact ints.
     */
    int DELAY_RETURN_CAR = 1012; // 超时还车
    int EARLY_RETURN_CAR = 1013; // 提前还车
}
