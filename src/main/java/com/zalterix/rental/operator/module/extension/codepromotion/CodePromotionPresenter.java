package com.zalterix.rental.operator.module.extension.codepromotion;

import com.torvato.rx.scheduler.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class CodePromotionPresenter extends CodePromotionBasePresenter {


    @Override
    protected PromoteBarcodeModel createModel() {
        return new PromoteBarcodeModelImpl();
    }

    /**
     * Fetches the code and hands it to the view; failures go to getErrorConsumer(), and showCode is
     * never called for them.
     */
    public void loadBarcode() {
        Disposable disposable =
                mModel.getPromoteBarcode()
                        .compose(bindToLifecycle())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(barcode -> {
                                    mView.showCode(barcode);
                                },
                                getErrorConsumer());
        addDisposable(disposable);
    }
}
