package com.zalterix.rental.operator.module.order.cancel;

import k.a.i_2;

/**
 * Builds the cancel request for one order from raw form values.
 */
public interface CancelOrderModel {

    /**
     * 取消订单
     */
    i_2<String> cancelOrder(String orderId, String amount, String remark, int orderStatus);

}
