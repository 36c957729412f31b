/*
 * Model contract that fetches the promoted orders matching the given request parameters.
 */
package com.zalterix.rental.operator.module.extension.order;

import com.zalterix.rental.operator.module.data.bean.OrderPromotionBean;
import com.torvato.net.RequestParams;

import java.util.List;

public interface OrderPromotionModel {
    io.reactivex.Observable<List<OrderPromotionBean>> getUserPromoteOrder(RequestParams params);
}
