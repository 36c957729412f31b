/*
 * Ties the main presenter to its view and to the version-check API, so subclasses get typed access
 * to both.
 */
package com.zalterix.rental.operator.module.main;

import com.torvato.rxextention.mvp.BasePresenter;

public abstract class MainBasePresenter extends BasePresenter<MainView, AppVersionApi> {
}
