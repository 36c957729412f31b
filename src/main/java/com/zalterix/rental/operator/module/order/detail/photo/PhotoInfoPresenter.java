/*
 * Loads an order's check record through PhotoInfoModelImpl and passes the result to the view's
 * showCheckCarInfo. Errors go to the base presenter's error consumer.
 */
package com.zalterix.rental.operator.module.order.detail.photo;

import com.torvato.rx.scheduler.RxSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * @Describe 用车检查逻辑层
 */
public class PhotoInfoPresenter extends BasePhotoInfoPresenter {

    @Override
    protected PhotoInfoModel createModel() {
        return new PhotoInfoModelImpl();
    }

    /**
     * 加载车辆检查信息
     */
    public void loadCheckCarInfo(String orderId) {
        // Lifecycle binding is composed before scheduling, and the returned disposable is handed
        // to addDisposable.
        Disposable disposable = mModel.fetchCheckCarInfo(orderId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(entity -> mView.showCheckCarInfo(entity), getErrorConsumer());
        addDisposable(disposable);
    }
}
