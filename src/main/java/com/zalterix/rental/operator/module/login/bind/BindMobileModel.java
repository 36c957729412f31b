package com.zalterix.rental.operator.module.login.bind;

import com.zalterix.rental.operator.module.data.bean.UserBean;

import k.a.i_2;

public interface BindMobileModel {

    /**
     * Requests an SMS code for the given mobile.
     */
    i_2<String> sendSmsCode(String mobile);

    i_2<UserBean> bindMobile(String mobile, String code, UserBean userBean);
}
