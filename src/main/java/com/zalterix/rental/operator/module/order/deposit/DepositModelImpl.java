/*
 * Builds the request for OrderRepository's completeDeposit call from the form values.
 */
package com.zalterix.rental.operator.module.order.deposit;

import com.zalterix.rental.operator.data.order.OrderRepository;
import com.torvato.net.RequestParams;

import io.reactivex.Observable;

public class DepositModelImpl implements DepositModel {

    @Override
    public Observable<String> deposit(String orderId, String amount, String remark) {
        // amount is sent as "deductions" and remark as "deductReason", both as the raw typed text.
        return OrderRepository.getInstance().completeDeposit(new RequestParams.Builder()
                .putParam("orderId", orderId)
                .putParam("deductions", amount)
                .putParam("deductReason", remark)
                .build());
    }

}
