package com.zalterix.rental.operator.module.order.unservice;

import com.zalterix.rental.operator.module.data.bean.OrderListData;
import com.torvato.net.RequestParams;

import k.a.i_2;

/**
 * Calls behind the unserviced order list and its card actions; each action takes only the order id
 * and yields the server's string reply.
 */
public interface OrderUnserviceApi {
    /**
     * 获取订单列表
     */
    i_2<OrderListData> getOrderList(RequestParams paramsMap);

    /**
     * Used when a service status is set, with that status sent as a parameter.
     */
    i_2<OrderListData> getMyOrderList(RequestParams paramsMap);

    /**
     * 确认收款
     */
    i_2<String> confirmCarPay(String orderId);

    /**
     * 确认收取车辆押金
     */
    i_2<String> confirmCarDeposit(String orderId);

    /**
     * 记录还车时间
     */
    i_2<String> recordReturnTime(String orderId);

    /**
     * 退车辆押金
     */
    i_2<String> refundCarDeposit(String orderId);

    /**
     * 退违章押金
     */
    i_2<String> refundViolationDeposit(String orderId);

    /**
     * 支付违章押金
     */
    i_2<String> payViolationDeposit(String orderId);

    /**
     * 确认结算
     */
    i_2<String> confirmSettlement(String orderId);

    /**
     * 确认补缴
     */
    i_2<String> confirmMakeupFare(String orderId);

    /**
     * 确认退款
     */
    i_2<String> confirmRefundFare(String orderId);

    /**
     * 点击确认开始服务
     */
    i_2<String> startService(String orderId);

    /**
     * 完成押金缴纳
     */
    i_2<String> finishDeposit(String mOrderId);
}
