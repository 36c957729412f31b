/*
 * Fetches one page of orders as an Observable, using the given request parameters.
 */
package com.zalterix.rental.operator.module.order.list;

import com.zalterix.rental.operator.module.data.bean.OrderListData;
import com.torvato.net.RequestParams;

public interface OrderListApi {
    io.reactivex.Observable<OrderListData> requestOrderList(RequestParams paramsMap);
}
