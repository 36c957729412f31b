/*
 * Contract for sending a new password for an account and mobile number, with the server's string
 * reply delivered asynchronously.
 */
package com.zalterix.rental.operator.module.login.updatepwd;

import io.reactivex.Observable;

public interface UpdatePwdApi {

    Observable<String> updatePassword(String account, String mobile, String newPwd);
}
