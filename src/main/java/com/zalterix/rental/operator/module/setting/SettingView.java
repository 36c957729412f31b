/*
 * Adds to BaseView the callback the settings presenter uses after sign-out succeeds.
 */
package com.zalterix.rental.operator.module.setting;

import com.torvato.rxextention.mvp.BaseView;

/**
 * describe：设置界面
 */
public interface SettingView extends BaseView {
    void showSignOutSuccess(String entity);

}
