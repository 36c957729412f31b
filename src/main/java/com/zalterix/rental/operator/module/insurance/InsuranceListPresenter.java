package com.zalterix.rental.operator.module.insurance;

import com.torvato.common.rx.RxUtils;

import k.a.s.b;

public class InsuranceListPresenter extends InsuranceListPresenterBase {

    private String orderId;
    private String cachedOrderId;

    @Override
    protected InsuranceModel createModel() {
        return new InsuranceModelImpl();
    }

    @Override
    public void loadData(String loadType) {
        // loadType is only passed back to the view; refresh and load-more send the same request. A
        // null result leaves the current list as it is.
        b disposable = mModel.fetchInsurances(this.orderId)
                .J(lifecycleTransformer())
                .f(RxUtils.applySchedulers()).h(() -> mView.refreshAndLoadComplete(loadType)).E(entity -> {
                    if (entity != null)
                        mView.setListData(entity);
                }, errorConsumer());
        addDisposable(disposable);
    }

    @Override
    protected String getLastIndex() {
        return cachedOrderId;
    }

    /**
     * Call this before the first load, otherwise the fetch goes out with a null order id.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
