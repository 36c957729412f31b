/*
 * Callbacks the bind presenter uses for countdown ticks, for success and for the return-code error
 * dialog.
 */
package com.zalterix.rental.operator.module.login.bind;

import com.torvato.rxextention.mvp.BaseView;

public interface BindMobileView extends BaseView {

    void showCountdown(int second);

    void showBindSuccess();

    void showErrorDialog(CharSequence msg);
}
