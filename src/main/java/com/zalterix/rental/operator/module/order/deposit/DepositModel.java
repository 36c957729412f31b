package com.zalterix.rental.operator.module.order.deposit;

import k.a.i_2;

/**
 * Builds the deposit completion request for one order.
 */
public interface DepositModel {

    /**
     * 完成押金
     */
    i_2<String> deposit(String orderId, String amount, String remark);

}
