package com.zalterix.rental.operator.module.login.forgetpwd;

import k.a.i_2;

public interface ForgetPwdModel {

    /**
     * Note the parameter order: mobile first, then account.
     */
    i_2<String> sendCode(String mobile,String account);

    i_2<String> verifyCode(String account, String mobile, String code);
}
