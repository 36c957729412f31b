package com.zalterix.rental.operator.module.setting;

import com.torvato.rx.schedulers.RxSchedulers;

import k.a.s.b;

/**
 * describe：设置控制器
 */
public class SettingPresenter extends SettingBasePresenter {
    @Override
    protected SettingService createModel() {
        return new SettingServiceImpl();
    }

    /**
     * Errors go to the shared errorHandler, so the view hears only of success and the button stays
     * visible on failure.
     */
    public void signOut() {
        b disposable = this.mModel.requestSignOut()
                .J(loadingHandler())
                .f(RxSchedulers.applySchedulers())
                .E(
                        entity -> this.mView.showSignOutSuccess(entity),
                        errorHandler()
                );
        addDisposable(disposable);
    }

}
