package com.zalterix.rental.operator.module.setting;

import com.torvato.rx.scheduler.RxSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * describe：设置控制器
 */
public class SettingPresenter extends SettingBasePresenter {
    @Override
    protected SettingService createModel() {
        return new SettingServiceImpl();
    }

    /**
     * Errors go to the shared getErrorConsumer(), so the view hears only of success and the button stays
     * visible on failure.
     */
    public void signOut() {
        Disposable disposable = this.mModel.requestSignOut()
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        entity -> this.mView.showSignOutSuccess(entity),
                        getErrorConsumer()
                );
        addDisposable(disposable);
    }

}
