/*
 * Fetches promoted users by passing the request parameters unchanged to the shared UserRepository
 * instance; paging and filtering are whatever those parameters carry.
 */
package com.zalterix.rental.operator.module.extension.user;

import com.zalterix.rental.operator.common.data.user.UserRepository;
import com.zalterix.rental.operator.module.data.bean.UserPromotionBean;
import com.torvato.net.RequestParams;

import java.util.List;

public class UserPromotionModelImpl implements UserPromotionModel {
    @Override
    public io.reactivex.Observable<List<UserPromotionBean>> getUserPromotion(RequestParams paramsMap) {
        return UserRepository.getInstance().getUserPromotions(paramsMap);
    }
}
