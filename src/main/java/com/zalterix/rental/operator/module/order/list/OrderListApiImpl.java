/*
 * Implements the order list API by passing the request parameters to the shared OrderRepository
 * instance and returning its Observable unchanged.
 */
package com.zalterix.rental.operator.module.order.list;

import com.zalterix.rental.operator.data.order.OrderRepository;
import com.zalterix.rental.operator.module.data.bean.OrderListData;
import com.torvato.net.RequestParams;

public class OrderListApiImpl implements OrderListApi {

    @Override
    public io.reactivex.Observable<OrderListData> requestOrderList(RequestParams paramsMap) {
        return OrderRepository.getInstance().getOrderList(paramsMap);
    }
}
