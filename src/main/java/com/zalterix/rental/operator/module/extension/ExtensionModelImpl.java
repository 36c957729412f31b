/*
 * Supplies promotion info by returning the Observable from the shared UserRepository instance
 * without changing it.
 */
package com.zalterix.rental.operator.module.extension;

import com.zalterix.rental.operator.common.data.user.UserRepository;
import com.zalterix.rental.operator.module.data.bean.PromoteInfoBean;

import io.reactivex.Observable;

public class ExtensionModelImpl implements ExtensionModel {
    @Override
    public Observable<PromoteInfoBean> getPromoteInfo() {
        return UserRepository.getInstance().getPromoteInfo();
    }
}
