/*
 * Presenter for the car brand and model selection screen: it asks the model layer for data and
 * hands the results to the view. Both loaders bind to the view lifecycle, apply the shared
 * schedulers, route failures to the common error consumer and register their subscription for
 * later disposal.
 */
package com.zalterix.rental.operator.module.order.takecar;

import com.torvato.rx.scheduler.RxSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * 车型选择界面 P
 *
 */

public class BrandModelPresenter extends TakeCarBasePresenter{

    @Override
    protected TakeCarModel createModel(){
        return new TakeCarModelImpl();
    }

    /**
     * With isDefault true the fetched brands restore an earlier choice on the view; otherwise they
     * open the brand popup.
     */
    public void loadBrandModels(String orderId, boolean isDefault){
        Disposable disposable = mModel.getBrandModel(orderId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(brandModelBeans -> {
                    if(isDefault) mView.restoreBrandModel(brandModelBeans);
                    else mView.showBrandPopup(brandModelBeans);
                }, getErrorConsumer());
        addDisposable(disposable);
    }

    public void loadModels(String storeId, String brandId, String modelId){
        Disposable disposable = mModel.getCarModels(storeId, brandId, modelId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(modelBeans -> mView.showCarModels(modelBeans), getErrorConsumer());
        addDisposable(disposable);
    }
}
