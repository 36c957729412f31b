/*
 * Fixes the base presenter's view type to SplashView and its model type to SplashRepository.
 */
package com.zalterix.rental.operator.module.splash;

import com.torvato.rxextention.mvp.BasePresenter;

public abstract class SplashPresenterBase extends BasePresenter<SplashView, SplashRepository> {
}
