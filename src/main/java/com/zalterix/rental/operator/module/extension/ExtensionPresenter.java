package com.zalterix.rental.operator.module.extension;

import com.torvato.rx.scheduler.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class ExtensionPresenter extends ExtensionPresenterBase {
    @Override
    protected ExtensionModel createModel() {
        return new ExtensionModelImpl();
    }

    /**
     * 获取推广信息
     */
    public void loadPromoteInfo() {
        // Lifecycle binding comes before scheduling, and the disposable is registered, so no
        // result reaches a destroyed view; errors go to the shared getErrorConsumer().
        Disposable disposable = mModel.getPromoteInfo()
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        entity -> mView.showPromoteInfo(entity),
                        getErrorConsumer()
                );
        addDisposable(disposable);
    }
}
