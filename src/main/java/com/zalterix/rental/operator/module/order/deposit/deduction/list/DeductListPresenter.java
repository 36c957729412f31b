/*
 * Loads the deduction records of an order from OrderRepository and hands the response's list to
 * DeductListActivity.showDeductList. Because the view type is that activity itself, no separate
 * view interface is needed. Errors go to the base error consumer.
 */
package com.zalterix.rental.operator.module.order.deposit.deduction.list;

import com.zalterix.rental.operator.data.order.OrderRepository;
import com.torvato.net.RequestParams;
import com.torvato.rx.scheduler.RxSchedulers;
import com.torvato.rxextention.mvp.BasePresenter;

/**
 * 扣款明细 P
 */
public class DeductListPresenter extends BasePresenter<DeductListActivity, OrderRepository> {

    @Override
    protected OrderRepository createModel() {
        return OrderRepository.getInstance();
    }

    public void loadDeductList(String orderId) {
        addDisposable(mModel.getDeductList(new RequestParams.Builder().putParam("orderId", orderId).build())
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> mView.showDeductList(data.getList()), getErrorConsumer()));
    }
}
