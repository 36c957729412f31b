package com.zalterix.rental.operator.module.order.returncar;

import com.torvato.rx.transformer.RxSchedulers;

import k.a.s.b;

public class ReturnCarPresenter extends ReturnCarBasePresenter {

    @Override
    protected ReturnCarModel createModel() {
        return new ReturnCarModelImpl();
    }

    /**
     * Fetches the fares and sends them to the view. bindLifecycle ties the request to the screen,
     * and errors go to the common handler.
     */
    public void loadOrderFare(String orderId) {
        b disposable = ((ReturnCarModel) mModel).getOrderFare(orderId)
                .J(bindLifecycle())
                .f(RxSchedulers.applySchedulers())
                .E(orderDetail -> ((ReturnCarView) mView).showOrderFare(orderDetail),
                        errorHandler());
        // Registered so the request can be disposed together with the presenter.
        addDisposable(disposable);

    }
}
