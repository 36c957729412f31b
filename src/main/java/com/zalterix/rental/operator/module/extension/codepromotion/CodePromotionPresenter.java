package com.zalterix.rental.operator.module.extension.codepromotion;

import com.torvato.rx.util.RxUtil;

import k.a.s.b;

public class CodePromotionPresenter extends CodePromotionBasePresenter {


    @Override
    protected PromoteBarcodeModel createModel() {
        return new PromoteBarcodeModelImpl();
    }

    /**
     * Fetches the code and hands it to the view; failures go to errorConsumer, and showCode is
     * never called for them.
     */
    public void loadBarcode() {
        b disposable =
                mModel.getPromoteBarcode()
                        .J(bindLifecycle())
                        .f(RxUtil.ioToMain())
                        .E(barcode -> {
                                    mView.showCode(barcode);
                                },
                                errorConsumer());
        addDisposable(disposable);
    }
}
