/*
 * Ties the password-update presenter to its view and API contract, so subclasses get typed access
 * to both.
 */
package com.zalterix.rental.operator.module.login.updatepwd;

import com.torvato.rxextention.mvp.BasePresenter;

public abstract class UpdatePwdBasePresenter extends BasePresenter<UpdatePwdView, UpdatePwdApi> {
}
