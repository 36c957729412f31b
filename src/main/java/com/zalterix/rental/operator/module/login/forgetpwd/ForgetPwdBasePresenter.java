package com.zalterix.rental.operator.module.login.forgetpwd;

import com.torvato.rxextention.mvp.BasePresenter;

/**
 * 泛型抽象
 *
 */
@SuppressWarnings("unchecked")
public abstract class ForgetPwdBasePresenter extends
        BasePresenter<ForgetPwdView, ForgetPwdModel> {
}
