/*
 * Loads promoted users through UserPromotionModelImpl, using parameters the paged base builds from
 * the load type, and passes each non-null list to the view.
 */
package com.zalterix.rental.operator.module.extension.user;

import com.torvato.rx.scheduler.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class UserPromotionPresenter extends UserPromotionBasePresenter {
    @Override
    protected UserPromotionModel createModel() {
        return new UserPromotionModelImpl();
    }

    @Override
    public void requestData(String loadType) {
        // doFinally runs on completion, error or disposal, so the view's indicator for this
        // loadType is always told to stop.
        Disposable disposable = mModel.getUserPromotion(buildRequestParams(loadType))
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .doFinally(() -> mView.refreshAndLoadComplete(loadType))
                .subscribe(
                        entity -> {
                            if (entity != null)
                                mView.showListData(entity);
                        },
                        getErrorConsumer());
        addDisposable(disposable);
    }

    private String loadMoreIndex;

    @Override
    protected String getLastIndex() {
        return loadMoreIndex;
    }
}
