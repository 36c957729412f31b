package com.zalterix.rental.operator.module.order.returncar;

import com.torvato.rx.scheduler.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class ReturnCarPresenter extends ReturnCarBasePresenter {

    @Override
    protected ReturnCarModel createModel() {
        return new ReturnCarModelImpl();
    }

    /**
     * Fetches the fares and sends them to the view. bindToLifecycle ties the request to the screen,
     * and errors go to the common handler.
     */
    public void loadOrderFare(String orderId) {
        Disposable disposable = mModel.getOrderFare(orderId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(orderFare -> mView.showOrderFare(orderFare),
                        getErrorConsumer());
        // Registered so the request can be disposed together with the presenter.
        addDisposable(disposable);

    }
}
