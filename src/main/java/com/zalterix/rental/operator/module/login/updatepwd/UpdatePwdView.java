/*
 * Callback that the password screen implements; the presenter calls onUpdateSuccess once the
 * server accepts the change.
 */
package com.zalterix.rental.operator.module.login.updatepwd;

import com.torvato.rxextention.mvp.BaseView;

public interface UpdatePwdView extends BaseView {

    /**
     * 修改密码成功
     */
    void onUpdateSuccess();
}
