package com.zalterix.rental.operator.module.contract.sign;

import com.torvato.net.RequestParams;
import com.torvato.rx.scheduler.RxSchedulers;

import k.a.s.b;

public class SignPresenter extends BaseSignPresenter {


    @Override
    protected SignService createModel() {
        return new SignServiceImpl();
    }

    /**
     * Binds to the lifecycle, shows a loading state during the request and hides it on finish;
     * errors go to the shared handler and leave the screen open.
     */
    public void submitSign(RequestParams requestParams) {
        b disposable = mModel.startSign(requestParams)
            .J(bindToLifecycle())
            .f(RxSchedulers.applySchedulers())
            .l(showLoading(false, 0L))
            .h(hideLoading())
            .E(s -> mView.onSignSuccess()

            ,handleError());
        // Kept so the presenter can dispose the request if torn down.
        addDisposable(disposable);
    }

    /**
     * Same pipeline as submitSign, against the order-bound endpoint.
     */
    public void submitOrderSign(RequestParams requestParams) {
        b disposable = mModel.startOrderSign(requestParams)
            .J(bindToLifecycle())
            .f(RxSchedulers.applySchedulers())
            .l(showLoading(false, 0L))
            .h(hideLoading())
            .E(s -> mView.onSignSuccess()

                ,handleError());
        addDisposable(disposable);
    }
}
