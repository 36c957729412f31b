/*
 * Presenter that sends the two kinds of sign request through the signing service and tells the
 * view when they succeed. Both methods run the same chain: bind to the lifecycle, apply
 * schedulers, show loading on subscribe and hide it when the stream ends either way. The emitted
 * string is then ignored, onSignSuccess is called, and errors go to the shared error consumer.
 */
package com.zalterix.rental.operator.module.contract.sign;

import com.torvato.net.RequestParams;
import com.torvato.rx.scheduler.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class SignPresenter extends BaseSignPresenter {


    @Override
    protected SignService createModel() {
        return new SignServiceImpl();
    }

    public void submitSign(RequestParams requestParams) {
        // The plain request; its caller sends the template's field values and no order id.
        Disposable disposable = mModel.startSign(requestParams)
            .compose(bindToLifecycle())
            .compose(RxSchedulers.applySchedulers())
            .doOnSubscribe(showLoadingOnSubscribe(false, 0L))
            .doFinally(hideLoadingOnTerminate())
            .subscribe(s -> mView.onSignSuccess()

            ,getErrorConsumer());
        // The subscription is handed to the base presenter to track alongside its other
        // disposables.
        addDisposable(disposable);
    }

    public void submitOrderSign(RequestParams requestParams) {
        // The order-linked request; it shares the same success callback, so the view cannot tell
        // which path succeeded.
        Disposable disposable = mModel.startOrderSign(requestParams)
            .compose(bindToLifecycle())
            .compose(RxSchedulers.applySchedulers())
            .doOnSubscribe(showLoadingOnSubscribe(false, 0L))
            .doFinally(hideLoadingOnTerminate())
            .subscribe(s -> mView.onSignSuccess()

                ,getErrorConsumer());
        addDisposable(disposable);
    }
}
