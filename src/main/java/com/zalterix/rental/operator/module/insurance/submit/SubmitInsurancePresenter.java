package com.zalterix.rental.operator.module.insurance.submit;

import com.torvato.common.rx.RxUtils;

import k.a.s.b;

public class SubmitInsurancePresenter extends SubmitInsurancePresenterBase {
    @Override
    protected SubmitInsuranceModel createModel() {
        return new SubmitInsuranceModelImpl();
    }

    /**
     * On success it shows a toast and finishes, which returns to the list and runs its onResume
     * again. On failure the shared error handler runs and the screen stays open.
     */
    public void submit(String orderId, String insuranceId, String information) {
        b disposable = mModel.submitInsurance(orderId, insuranceId, information)
                .J(lifecycleTransformer())
                .f(RxUtils.applySchedulers())
                .E(entities -> {
                    mView.showShortToast("购买成功！");
                    mView.getActivityContext().finish();
                }, errorConsumer());
        addDisposable(disposable);
    }


}
