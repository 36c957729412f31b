package com.zalterix.rental.operator.module.extension.user;

import com.torvato.common.rx.RxUtils;

import k.a.s.b;

public class UserPromotionPresenter extends UserPromotionBasePresenter {
    @Override
    protected UserPromotionModel createModel() {
        return new UserPromotionModelImpl();
    }

    @Override
    public void requestData(String loadType) {
        b disposable = model.getUserPromotion(buildRequestParams(loadType))
                .J(bindLifecycle())
                .f(RxUtils.applySchedulers())
                .h(() -> view.refreshAndLoadComplete(loadType))
                .E(
                        entity -> {
                            // A null page is skipped, but the spinner is still stopped by the
                            // block above.
                            if (entity != null)
                                view.showListData(entity);
                        },
                        errorHandler());
        addDisposable(disposable);
    }

    /**
     * It is never assigned, so it stays null.
     */
    private String keyword;

    @Override
    protected String getLastIndex() {
        return keyword;
    }
}
