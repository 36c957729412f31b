/*
 * Fetches a return order's fares by passing each request to the OrderRepository singleton, adding
 * no caching or transformation of its own.
 */
package com.zalterix.rental.operator.module.order.returncar;

import com.zalterix.rental.operator.data.order.OrderRepository;
import com.zalterix.rental.operator.module.data.bean.ReturnOrderFare;

import io.reactivex.Observable;

public class ReturnCarModelImpl implements ReturnCarModel {

    @Override
    public Observable<ReturnOrderFare> getOrderFare(String orderId) {
        return OrderRepository.getInstance().getOrderFare(orderId);
    }
}
