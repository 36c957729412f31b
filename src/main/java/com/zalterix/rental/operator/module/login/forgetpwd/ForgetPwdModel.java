/*
 * Contract for the recovery flow's two calls: send an SMS code, then verify it.
 */
package com.zalterix.rental.operator.module.login.forgetpwd;

import io.reactivex.Observable;

public interface ForgetPwdModel {

    Observable<String> sendCode(String mobile,String account);

    Observable<String> verifyCode(String account, String mobile, String code);
}
