/*
 * Sends an insurance purchase through the shared order repository, packing the order id, the
 * insurance id and the remark text into request params.
 */
package com.zalterix.rental.operator.module.insurance.submit;

import com.zalterix.rental.operator.data.order.OrderRepository;
import com.torvato.net.RequestParams;

import io.reactivex.Observable;

public class SubmitInsuranceModelImpl implements SubmitInsuranceModel {

    @Override
    public Observable<String> submitInsurance(String orderId, String insuranceId, String information) {

        // The keys orderId, insuranceId and information are the request's field names, and the
        // remark from the screen travels as information.
        RequestParams params = new RequestParams.Builder()
                .putParam("orderId", orderId)
                .putParam("insuranceId", insuranceId)
                .putParam("information", information)
                .build();
        return OrderRepository.getInstance().submitInsurance(params);
    }
}
