package com.zalterix.rental.operator.module.extension;

import com.torvato.rx.util.RxUtils;

import k.a.s.b;

public class ExtensionPresenter extends ExtensionPresenterBase {
    @Override
    protected ExtensionModel createModel() {
        return new ExtensionModelImpl();
    }

    /**
     * 获取推广信息
     */
    public void loadPromoteInfo() {
        // Lifecycle binding comes before scheduling, and the disposable is registered, so no
        // result reaches a destroyed view; errors go to the shared errorHandler.
        b disposable = mModel.getPromoteInfo()
                .J(bindToLifecycle())
                .f(RxUtils.applySchedulers())
                .E(
                        entity -> mView.showPromoteInfo(entity),
                        errorHandler()
                );
        addDisposable(disposable);
    }
}
