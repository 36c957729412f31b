package com.zalterix.rental.operator.module.extension.post;

import com.torvato.common.rx.RxUtils;

import k.a.s.b;

public class PostPromotionPresenter extends PostPromotionBasePresenter {
    @Override
    protected PostPromotionModel createModel() {
        return new PostPromotionModelImpl();
    }

    public void loadPoster() {
        // Binding to the lifecycle and registering the disposable stop the result from reaching a
        // destroyed view; errors go to the shared handler.
        b disposable = model.getPromoteBarcode()
                .J(bindLifecycle())
                .f(RxUtils.applySchedulers())
                .E(
                        data -> {
                            view.showPoster(data);
                        },
                        errorHandler());
        addDisposable(disposable);
    }
}
