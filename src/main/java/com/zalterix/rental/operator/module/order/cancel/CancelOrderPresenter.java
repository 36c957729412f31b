/*
 * Runs the cancel request for the activity and reacts to its outcome. Success shows a toast and
 * finishes the screen; failure goes to the base presenter's error consumer.
 */
package com.zalterix.rental.operator.module.order.cancel;

import com.torvato.rx.scheduler.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class CancelOrderPresenter extends CancelOrderBasePresenter {

    @Override
    protected CancelOrderModel createModel() {
        return new CancelOrderModelImpl();
    }

    public void cancelOrder(String orderId, String amount, String remark, int orderStatus){
        // addDisposable registers the subscription with the base presenter; the emitted string
        // itself is ignored.
        Disposable disposable = mModel.cancelOrder(orderId, amount, remark, orderStatus)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(s -> {
                    mView.showShortToast("取消成功！");
                    mView.getActivityContext().finish();
                }, getErrorConsumer());
        addDisposable(disposable);
    }

}
