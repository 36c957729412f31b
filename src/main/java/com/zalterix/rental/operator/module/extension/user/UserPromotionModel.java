/*
 * Fetches one batch of promoted users for the given request parameters, as an Observable list of
 * UserPromotionBean.
 */
package com.zalterix.rental.operator.module.extension.user;

import com.zalterix.rental.operator.module.data.bean.UserPromotionBean;
import com.torvato.net.RequestParams;

import java.util.List;

public interface UserPromotionModel {
    io.reactivex.Observable<List<UserPromotionBean>> getUserPromotion(RequestParams map);
}
