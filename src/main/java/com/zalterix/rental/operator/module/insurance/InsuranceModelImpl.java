/*
 * Fetches an order's insurance entries by wrapping the order id in request params under the key
 * orderId and delegating to the shared order repository.
 */
package com.zalterix.rental.operator.module.insurance;

import com.zalterix.rental.operator.data.order.OrderRepository;
import com.zalterix.rental.operator.module.data.bean.InsuranceBean;
import com.torvato.net.RequestParams;

import java.util.List;

import io.reactivex.Observable;

public class InsuranceModelImpl implements InsuranceModel {

    @Override
    public Observable<List<InsuranceBean>> fetchInsurances(String orderId) {
        return OrderRepository.getInstance().getOrderInsuranceList(new RequestParams.Builder().putParam("orderId", orderId).build());
    }
}
