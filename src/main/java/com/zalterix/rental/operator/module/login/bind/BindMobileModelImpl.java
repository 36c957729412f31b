/*
 * Builds request parameters for the bind flow and passes them to the UserRepository singleton,
 * returning its observables unchanged.
 */
package com.zalterix.rental.operator.module.login.bind;

import com.zalterix.rental.operator.common.data.user.UserRepository;
import com.zalterix.rental.operator.module.data.bean.UserBean;
import com.torvato.net.RequestParams;

import io.reactivex.Observable;

/**
 * @description 封装接口调用，业务重组。
 */

public class BindMobileModelImpl implements BindMobileModel {

    @Override
    public Observable<String> sendSmsCode(String mobile) {
        // Sends the number with a fixed type of 2. The recovery flow calls the same repository
        // method with an account instead of a type.
        return UserRepository.getInstance().sendSmsCode(
                new RequestParams.Builder()
                        .putParam("mobile", mobile)
                        .putParam("type", 2L)
                        .build());
    }

    @Override
    public Observable<UserBean> bindMobile(String mobile, String code, UserBean userBean) {
        // userBean must not be null, because its app id is sent as openId and the bean itself is
        // also passed to the repository. adcode and source are fixed values.
        return UserRepository.getInstance().bindWechatMobile(
                new RequestParams.Builder()
                        .putParam("mobile", mobile)
                        .putParam("identifyCode", code)
                        .putParam("adcode", "350200")
                        .putParam("source", 1L)
                        .putParam("openId", userBean.getAppid())
                        .build(), userBean);
    }
}
