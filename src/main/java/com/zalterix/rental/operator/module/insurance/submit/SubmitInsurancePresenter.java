/*
 * Submits an insurance purchase and, on success, shows a toast and closes the screen. Failures go
 * to the base error consumer and leave the screen open.
 */
package com.zalterix.rental.operator.module.insurance.submit;

import com.torvato.rx.scheduler.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class SubmitInsurancePresenter extends SubmitInsurancePresenterBase {
    @Override
    protected SubmitInsuranceModel createModel() {
        return new SubmitInsuranceModelImpl();
    }

    public void submit(String orderId, String insuranceId, String information) {
        Disposable disposable = mModel.submitInsurance(orderId, insuranceId, information)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(entities -> {
                    mView.showShortToast("购买成功！");
                    mView.getActivityContext().finish();
                }, getErrorConsumer());
        addDisposable(disposable);
    }


}
