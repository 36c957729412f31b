/*
 * Fetches the poster code through PostPromotionModelImpl and hands it to the view's showPoster.
 */
package com.zalterix.rental.operator.module.extension.post;

import com.torvato.rx.scheduler.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class PostPromotionPresenter extends PostPromotionBasePresenter {
    @Override
    protected PostPromotionModel createModel() {
        return new PostPromotionModelImpl();
    }

    public void loadPoster() {
        // The request is bound to the view's lifecycle; on error the base error consumer handles
        // it and showPoster is not called.
        Disposable disposable = mModel.getPromoteBarcode()
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        data -> {
                            mView.showPoster(data);
                        },
                        getErrorConsumer());
        addDisposable(disposable);
    }
}
