/*
 * Callbacks for countdown ticks and the move to password update.
 */
package com.zalterix.rental.operator.module.login.forgetpwd;

import com.torvato.rxextention.mvp.BaseView;

public interface ForgetPwdView extends BaseView {

    void showCountdown(int second);

    void navigateToUpdatePwd();
}
