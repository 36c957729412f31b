/*
 * Presenter for the staff change screen, backed by the shared OrderRepository instance. Both
 * requests pass through bindToLifecycle and the shared scheduler transformer and are registered
 * with addDisposable. Failures go to the base error consumer, and results go back to the activity
 * through mView.
 */
package com.zalterix.rental.operator.module.order.staff;

import com.zalterix.rental.operator.data.order.OrderRepository;
import com.torvato.net.RequestParams;
import com.torvato.rx.scheduler.RxSchedulers;
import com.torvato.rxextention.mvp.BasePresenter;

/**
 * 变更服务人员 P
 */
public class ChangeStaffPresenter extends BasePresenter<ChangeStaffActivity, OrderRepository> {

    @Override
    protected OrderRepository createModel() {
        return OrderRepository.getInstance();
    }

    /**
     * Sends only the order id and hands the repository result unchanged to showStaffList.
     */
    public void loadStaffList(String orderId) {
        addDisposable(mModel.getStaffList(new RequestParams.Builder().putParam("orderId", orderId).build())
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> mView.showStaffList(data), getErrorConsumer()));
    }

    public void changeStaff(String orderId, String mobile) {
        addDisposable(mModel.changeStaff(new RequestParams.Builder()
                        .putParam("orderId", orderId)
                        .putParam("mobile", mobile)
                        .build())
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(s -> {
                    // The response value is ignored; any success shows a toast and closes the
                    // screen.
                    mView.showShortToast("变更成功");
                    mView.finish();
                }, getErrorConsumer()));
    }
}
