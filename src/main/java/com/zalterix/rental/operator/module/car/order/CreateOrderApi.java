/*
 * Declares the four backend calls the order-creation screen makes: store info, system settings,
 * fare detail and order submission. Each call returns an RxJava Observable that the presenter
 * subscribes to.
 */
package com.zalterix.rental.operator.module.car.order;

import com.zalterix.rental.operator.module.data.bean.MiniProgramShareBean;
import com.zalterix.rental.operator.module.data.bean.OrderDetailFareBean;
import com.zalterix.rental.operator.module.data.bean.StoreBean;
import com.zalterix.rental.operator.module.data.bean.SystemBean;
import com.torvato.net.RequestParams;

import io.reactivex.Observable;

public interface CreateOrderApi {
    Observable<StoreBean> getStoreInfo();

    Observable<MiniProgramShareBean> submitOrder(RequestParams requestParams);

    Observable<OrderDetailFareBean> getFareDetail(RequestParams params);

    Observable<SystemBean> getSysList();
}
