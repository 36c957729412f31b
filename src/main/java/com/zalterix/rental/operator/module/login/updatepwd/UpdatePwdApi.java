package com.zalterix.rental.operator.module.login.updatepwd;

import k.a.i_2;

/**
 * Model contract for the password update request.
 */
public interface UpdatePwdApi {

    i_2<String> updatePassword(String account, String mobile, String newPwd);
}
