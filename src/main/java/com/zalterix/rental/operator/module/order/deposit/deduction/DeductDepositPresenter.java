/*
 * Sends one deposit deduction for an order through OrderRepository, with the four inputs as named
 * request parameters, on schedulers from RxSchedulers and bound to the lifecycle. On success it
 * shows a toast, posts CommonEvent(1) on RxBus and finishes the activity. Failures go to the base
 * error consumer and leave the screen open.
 */
package com.zalterix.rental.operator.module.order.deposit.deduction;

import com.zalterix.rental.operator.data.order.OrderRepository;
import com.zalterix.rental.operator.event.CommonEvent;
import com.torvato.net.RequestParams;
import com.torvato.rx.scheduler.RxSchedulers;
import com.torvato.rxextention.mvp.BasePresenter;
import com.torvato.rxextention.mvp.BaseView;
import com.hwangjr.rxbus.RxBus;

/**
 * 直接扣除押金 P
 */
public class DeductDepositPresenter extends BasePresenter<BaseView, OrderRepository> {

    @Override
    protected OrderRepository createModel() {
        return OrderRepository.getInstance();
    }

    public void deductDeposit(String orderId, int depositType, String amount, String remark) {
        addDisposable(mModel.deductDeposit(new RequestParams.Builder()
                        .putParam("orderId", orderId)
                        .putParam("depositType", depositType)
                        .putParam("amount", amount)
                        .putParam("remark", remark)
                        .build())
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(s -> {
                    mView.showShortToast("办理成功");
                    // Posted before the activity is finished; subscribers must match on the code
                    // 1.
                    RxBus.get().post(new CommonEvent(1));
                    mView.getActivityContext().finish();
                }, getErrorConsumer()));
    }
}
