/*
 * Submits a withdrawal through WithdrawService and, on a successful response, shows a short toast
 * and finishes the view's activity. Errors go to the shared error consumer.
 */
package com.zalterix.rental.operator.module.contract.withdraw;

import com.torvato.rx.scheduler.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class WithdrawPresenter extends WithdrawBasePresenter {
    @Override
    protected WithdrawService createModel() {
        return new WithdrawServiceImpl();
    }

    public void withdraw(String taskId, String remark) {
        Disposable disposable = mModel.submitWithdraw(taskId, remark)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(entities -> {
                    // The returned string is not inspected; any emitted value counts as success.
                    mView.showShortToast("已撤回！");
                    mView.getActivityContext().finish();
                }, getErrorConsumer());
        addDisposable(disposable);
    }

}
