/*
 * Turns the cancel form values into a request for OrderRepository's cancelOrder call.
 */
package com.zalterix.rental.operator.module.order.cancel;

import com.zalterix.rental.operator.data.order.OrderRepository;
import com.torvato.net.RequestParams;

import io.reactivex.Observable;

public class CancelOrderModelImpl implements CancelOrderModel {

    @Override
    public Observable<String> cancelOrder(String orderId, String amount, String remark, int orderStatus) {
        // Field names are remapped: amount goes out as "cancelFee" and remark as "cancelReason",
        // both as the raw typed text, while orderStatus is sent as an int.
        return OrderRepository.getInstance().cancelOrder(new RequestParams.Builder()
                .putParam("orderId", orderId)
                .putParam("cancelFee", amount)
                .putParam("cancelReason", remark)
                .putParam("orderStatus", orderStatus)
                .build());
    }

}
