/*
 * Drives the barcode screen: it loads the barcode, checks the authorization result, and times a
 * single silent check. Requests go through mModel with lifecycle binding and the shared
 * schedulers, and their disposables are added to the base. The timer alone is kept in
 * timerDisposable, so cancelDepositCheck is the only thing that stops it.
 */
package com.zalterix.rental.operator.module.order.zhima;

import com.torvato.rx.scheduler.RxSchedulers;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 支付宝芝麻授权押金页面
 */
public class AliBarcodePresenter extends AliBarcodeBasePresenter {
    /**
     * Holds the pending 5-second timer, or the last one that already ran; each
     * scheduleDepositCheck call replaces it.
     */
    private Disposable timerDisposable;

    @Override
    protected AliBarcodeService createModel() {
        return new AliBarcodeServiceImpl();
    }

    public void loadBarcode(String orderId) {
        Disposable disposable = mModel.fetchBarcode(orderId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        entity -> mView.showBarcode(entity),
                        getErrorConsumer()
                );
        addDisposable(disposable);
    }

    public void checkDepositResult(String orderId, boolean showMessage) {
        Disposable disposable = mModel.checkAliResult(orderId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        str -> {
                            // Any emitted value counts as success, and the string itself is
                            // ignored.
                            mView.showShortToast("免押成功！");
                            mView.getActivityContext().finish();
                        },
                        ex -> {
                            // Any error, including a failed request, counts as not finished yet.
                            if (showMessage) {
                                mView.showShortToast("免押尚未完成！");
                            }
                        }
                );
        addDisposable(disposable);
    }

    /**
     * 5秒后静默检查一次免押结果
     */
    protected void scheduleDepositCheck(String orderId) {
        // Cancelling first keeps at most one timer pending, even when onResume runs again before
        // the timer fires.
        cancelDepositCheck();
        // The timer fires once. For example, when the screen resumes at t=0 the check runs at
        // t=5s, and no further check follows unless the screen resumes again.
        timerDisposable = Observable.timer(5, TimeUnit.SECONDS)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(aLong -> {
                    checkDepositResult(orderId, false);
                }, getErrorConsumer());
    }

    public void cancelDepositCheck() {
        // With no timer, or one already disposed, this does nothing, so repeated calls are
        // harmless.
        if (null != timerDisposable && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }
}
