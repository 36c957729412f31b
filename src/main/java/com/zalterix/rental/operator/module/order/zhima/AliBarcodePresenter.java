package com.zalterix.rental.operator.module.order.zhima;

import com.torvato.rx.schedulers.RxSchedulers;

import java.util.concurrent.TimeUnit;

import k.a.i_2;
import k.a.s.b;

/**
 * 支付宝芝麻授权押金页面
 */
public class AliBarcodePresenter extends AliBarcodeBasePresenter {
    /**
     * Held apart from addDisposable so that only the pending timed check can be cancelled on
     * pause.
     */
    private b timerDisposable;

    @Override
    protected AliBarcodeService createModel() {
        return new AliBarcodeServiceImpl();
    }

    public void loadBarcode(String orderId) {
        b disposable = mModel.fetchBarcode(orderId)
                .J(loadingHandler())
                .f(RxSchedulers.applySchedulers())
                .E(
                        entity -> mView.showBarcode(entity),
                        errorHandler()
                );
        addDisposable(disposable);
    }

    public void checkDepositResult(String orderId, boolean showMessage) {
        // Any success means authorization is done: toast, then close the page. Any error counts as
        // not done yet.
        b disposable = mModel.checkALiResult(orderId)
                .J(loadingHandler())
                .f(RxSchedulers.applySchedulers())
                .E(
                        str -> {
                            mView.showShortToast("免押成功！");
                            mView.getActivityContext().finish();
                        },
                        ex -> {
                            // Only manual checks report failure; timed checks stay silent.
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
        // Drops any earlier timer first, so repeated onResume calls leave exactly one pending
        // check.
        cancelDepositCheck();
        timerDisposable = i_2.w(5, TimeUnit.SECONDS)
                .f(RxSchedulers.applySchedulers())
                .E(aLong -> {
                    checkDepositResult(orderId, false);
                }, errorHandler());
    }

    public void cancelDepositCheck() {
        // Does nothing before the first schedule.
        if (null != timerDisposable && !timerDisposable.f()) {
            timerDisposable.g();
        }
    }
}
