/*
 * Loads the insurance list of one order for the list screen, fetching the whole list whatever the
 * load type. setOrderId must run before the first request, or the model is asked for a null order.
 */
package com.zalterix.rental.operator.module.insurance;

import com.torvato.rx.scheduler.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class InsuranceListPresenter extends InsuranceListPresenterBase {

    private String orderId;
    private String loadMoreIndex;

    @Override
    protected InsuranceModel createModel() {
        return new InsuranceModelImpl();
    }

    @Override
    public void requestData(String loadType) {
        Disposable disposable = mModel.fetchInsurances(this.orderId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers()).doFinally(() -> mView.refreshAndLoadComplete(loadType)).subscribe(entity -> {
                    if (entity != null)
                        mView.showListData(entity);
                }, getErrorConsumer());
        addDisposable(disposable);
    }

    @Override
    protected String getLastIndex() {
        return loadMoreIndex;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
