/*
 * Contract for sending an order cancellation, returning an Observable of String.
 */
package com.zalterix.rental.operator.module.order.cancel;

import io.reactivex.Observable;

public interface CancelOrderModel {

    /**
     * 取消订单
     */
    Observable<String> cancelOrder(String orderId, String amount, String remark, int orderStatus);

}
