package com.zalterix.rental.operator.module.order.takecar;

import com.torvato.rx.schedulers.RxSchedulers;

import k.a.s.b;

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
     * isDefault picks the target: true restores a previously chosen brand and model into the view,
     * false opens the brand popup with the loaded list.
     */
    public void loadBrandModels(String orderId, boolean isDefault){
        b disposable = mModel.getBrandModel(orderId)
                .J(getIoScheduler())
                .f(RxSchedulers.mainThread())
                .E(brandModelBeans -> {
                    if(isDefault) mView.restoreBrandModel(brandModelBeans);
                    else mView.showBrandPopup(brandModelBeans);
                }, getErrorAction());
        addDisposable(disposable);
    }

    /**
     * Loads the car models for one store, brand and model; results go to showCarModels on the main
     * thread.
     */
    public void loadModels(String storeId, String brandId, String modelId){
        b disposable = mModel.getCarModels(storeId, brandId, modelId)
                .J(getIoScheduler())
                .f(RxSchedulers.mainThread())
                .E(modelBeans -> mView.showCarModels(modelBeans), getErrorAction());
        addDisposable(disposable);
    }
}
