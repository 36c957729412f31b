/*
 * Fetches an order's check record by putting the order id into request parameters under the key
 * "orderId" and returning the observable from the shared OrderRepository.
 */
package com.zalterix.rental.operator.module.order.detail.photo;

import com.zalterix.rental.operator.data.order.OrderRepository;
import com.zalterix.rental.operator.module.data.bean.CheckCarInfoData;
import com.torvato.net.RequestParams;

import io.reactivex.Observable;

/**
 * @Describe 用车检查数据层
 */
public class PhotoInfoModelImpl implements PhotoInfoModel {

    @Override
    public Observable<CheckCarInfoData> fetchCheckCarInfo(String orderId) {
        return OrderRepository.getInstance()
                .getCheckCarInfo(new RequestParams.Builder().putParam("orderId", orderId).build());
    }

}
