/*
 * Fetches promoted orders by passing the request parameters unchanged to the shared UserRepository
 * instance, with no mapping or filtering in this class.
 */
package com.zalterix.rental.operator.module.extension.order;

import com.zalterix.rental.operator.common.data.user.UserRepository;
import com.zalterix.rental.operator.module.data.bean.OrderPromotionBean;
import com.torvato.net.RequestParams;

import java.util.List;

public class OrderPromotionModelImpl implements OrderPromotionModel {

    @Override
    public io.reactivex.Observable<List<OrderPromotionBean>> getUserPromoteOrder(RequestParams params) {
        return UserRepository.getInstance().getUserPromoteOrders(params);
    }
}
