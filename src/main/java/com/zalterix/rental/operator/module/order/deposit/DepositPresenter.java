package com.zalterix.rental.operator.module.order.deposit;

import com.torvato.rx.util.RxUtils;

import k.a.s.b;

public class DepositPresenter extends DepositBasePresenter {

    @Override
    protected DepositModel createModel() {
        return new DepositModelImpl();
    }

    /**
     * On success shows a toast and closes the screen; failures go to getErrorConsumer.
     */
    public void deposit(String orderId, String amount, String remark){
        b disposable = mModel.deposit(orderId, amount, remark)
                .J(getTransformer())
                .f(RxUtils.applySchedulers())
                .E(entities -> {
                    mView.showShortToast("取消成功！");
                    mView.getActivityContext().finish();
                }, getErrorConsumer());
        addDisposable(disposable);
    }

}
