/*
 * Contract for the two network calls of the bind flow: send an SMS code, then bind the number.
 */
package com.zalterix.rental.operator.module.login.bind;

import com.zalterix.rental.operator.module.data.bean.UserBean;

import io.reactivex.Observable;

public interface BindMobileModel {

    Observable<String> sendSmsCode(String mobile);

    Observable<UserBean> bindMobile(String mobile, String code, UserBean userBean);
}
