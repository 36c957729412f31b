/*
 * Sends the password change through the shared user repository. The three values are packed as
 * request parameters named account, mobile and newPassword. The presenter passes the screen's
 * phone value in as mobile.
 */
package com.zalterix.rental.operator.module.login.updatepwd;

import com.zalterix.rental.operator.common.data.user.UserRepository;
import com.torvato.net.RequestParams;

import io.reactivex.Observable;

public class UpdatePwdApiImpl implements UpdatePwdApi {

    @Override
    public Observable<String> updatePassword(String account, String mobile, String newPwd) {
        return UserRepository.getInstance().updatePassword(new RequestParams.Builder()
        .putParam("account", account)
        .putParam("mobile", mobile)
        .putParam("newPassword", newPwd)
        .build());
    }
}
