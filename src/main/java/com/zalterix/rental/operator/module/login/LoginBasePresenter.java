/*
 * Fixes the presenter's view and model types to LoginView and LoginModel.
 */
package com.zalterix.rental.operator.module.login;

import com.torvato.rxextention.mvp.BasePresenter;

public abstract class LoginBasePresenter extends BasePresenter<LoginView, LoginModel> {

}
