/*
 * Binds the settings presenter's generic base to SettingView and SettingService.
 */
package com.zalterix.rental.operator.module.setting;

import com.torvato.rxextention.mvp.BasePresenter;

public abstract class SettingBasePresenter extends BasePresenter<SettingView, SettingService> {

}
