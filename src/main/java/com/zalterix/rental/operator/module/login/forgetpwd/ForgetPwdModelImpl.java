/*
 * Packs account, phone and code into RequestParams and returns the UserRepository singleton's
 * observables as they are.
 */
package com.zalterix.rental.operator.module.login.forgetpwd;

import com.zalterix.rental.operator.common.data.user.UserRepository;
import com.torvato.net.RequestParams;

import io.reactivex.Observable;

/**
 * @description 封装接口调用，业务重组。
 */

public class ForgetPwdModelImpl implements ForgetPwdModel {

    @Override
    public Observable<String> sendCode(String mobile,String account) {
        // Uses the same repository call as the bind flow's code request, but keyed by mobile and
        // account, with no type parameter.
        return UserRepository.getInstance().sendSmsCode(
                new RequestParams.Builder()
                        .putParam("mobile", mobile)
                        .putParam("account", account)
                        .build());
    }

    @Override
    public Observable<String> verifyCode(String account, String mobile, String code) {
        // The code is sent under the key verificationCode.
        return UserRepository.getInstance().verifyCode(
                new RequestParams.Builder()
                        .putParam("account", account)
                        .putParam("mobile", mobile)
                        .putParam("verificationCode", code)
                        .build());
    }
}
