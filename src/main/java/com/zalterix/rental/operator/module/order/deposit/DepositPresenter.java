/*
 * Submits the deposit request and handles the result. Success shows a toast and finishes the
 * activity; errors go to the base presenter's error consumer.
 */
package com.zalterix.rental.operator.module.order.deposit;

import com.torvato.rx.scheduler.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class DepositPresenter extends DepositBasePresenter {

    @Override
    protected DepositModel createModel() {
        return new DepositModelImpl();
    }

    public void deposit(String orderId, String amount, String remark){
        // addDisposable registers the subscription with the base presenter; the emitted string is
        // ignored.
        Disposable disposable = mModel.deposit(orderId, amount, remark)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(s -> {
                    mView.showShortToast("办理成功");
                    mView.getActivityContext().finish();
                }, getErrorConsumer());
        addDisposable(disposable);
    }

}
