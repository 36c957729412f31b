/*
 * Declares the calls behind the order list: two list queries that take request parameters, and one
 * call per order action that takes only the order id. Each returns an RxJava Observable; the
 * action calls emit a string that the presenter does not read.
 */
package com.zalterix.rental.operator.module.order.unservice;

import com.zalterix.rental.operator.module.data.bean.OrderListData;
import com.torvato.net.RequestParams;

import io.reactivex.Observable;

public interface OrderUnserviceApi {
    /**
     * 获取订单列表
     */
    Observable<OrderListData> getOrderList(RequestParams paramsMap);

    /**
     * Used when the presenter has a service status; it adds serviceStatus to the parameters before
     * calling this.
     */
    Observable<OrderListData> getMyOrderList(RequestParams paramsMap);

    /**
     * 确认收款
     */
    Observable<String> confirmCarPay(String orderId);

    /**
     * 确认收取车辆押金
     */
    Observable<String> confirmCarDeposit(String orderId);

    /**
     * 记录还车时间
     */
    Observable<String> recordReturnTime(String orderId);

    /**
     * 退车辆押金
     */
    Observable<String> refundCarDeposit(String orderId);

    /**
     * 退违章押金
     */
    Observable<String> refundViolationDeposit(String orderId);

    /**
     * 支付违章押金
     */
    Observable<String> payViolationDeposit(String orderId);

    /**
     * 确认结算
     */
    Observable<String> confirmSettlement(String orderId);

    /**
     * 确认补缴
     */
    Observable<String> confirmMakeupFare(String orderId);

    /**
     * 确认退款
     */
    Observable<String> confirmRefundFare(String orderId);

    /**
     * 点击确认开始服务
     */
    Observable<String> startService(String orderId);

    /**
     * 完成押金缴纳
     */
    Observable<String> finishDeposit(String mOrderId);
}
