/*
 * Contract for completing an order's deposit, returning an Observable of String.
 */
package com.zalterix.rental.operator.module.order.deposit;

import io.reactivex.Observable;

public interface DepositModel {

    /**
     * 完成押金
     */
    Observable<String> deposit(String orderId, String amount, String remark);

}
