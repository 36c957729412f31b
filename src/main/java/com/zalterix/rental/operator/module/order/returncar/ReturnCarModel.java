package com.zalterix.rental.operator.module.order.returncar;

import com.zalterix.rental.operator.module.data.bean.ReturnOrderFare;

import k.a.i_2;

/**
 * Data source for the return-car fares.
 */
public interface ReturnCarModel {

    /**
     * Looks up the fares of one order by its id.
     */
    i_2<ReturnOrderFare> getOrderFare(String orderId);
}
