package com.zalterix.rental.operator.module.contract.withdraw;

import com.torvato.rx.transformer.RxTransformer;

import k.a.s.b;

public class WithdrawPresenter extends WithdrawBasePresenter {
    @Override
    protected WithdrawService createService() {
        return new WithdrawServiceImpl();
    }

    public void withdraw(String taskId, String remark) {
        b disposable = mService.submitWithdraw(taskId, remark)
                .J(bindLifecycle())
                .f(RxTransformer.create())
                .E(entities -> {
                    mView.showShortToast("已撤回！");
                    mView.getActivityContext().finish();
                }, errorConsumer());
        addDisposable(disposable);
    }

}
