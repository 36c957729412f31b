package com.zalterix.rental.operator.module.car.order;

import com.zalterix.rental.operator.module.data.bean.MiniProgramShareBean;
import com.zalterix.rental.operator.module.data.bean.OrderDetailFareBean;
import com.zalterix.rental.operator.module.data.bean.StoreBean;
import com.zalterix.rental.operator.module.data.bean.SystemBean;
import com.torvato.net.RequestParams;

import k.a.i_2;

/**
 * Requests the order screen needs; each returns a stream that the presenter subscribes to.
 */
public interface CreateOrderApi {
    i_2<StoreBean> getStoreInfo();

    i_2<MiniProgramShareBean> submitOrder(RequestParams requestParams);

    i_2<OrderDetailFareBean> getFareDetail(RequestParams params);

    i_2<SystemBean> getSysList();
}
