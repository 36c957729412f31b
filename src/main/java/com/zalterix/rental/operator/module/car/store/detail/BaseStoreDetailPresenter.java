package com.zalterix.rental.operator.module.car.store.detail;

import com.torvato.rxextention.mvp.RxBasePresenter;

/**
 * Only fixes the view and model types for StoreDetailPresenter.
 */
public abstract class BaseStoreDetailPresenter extends RxBasePresenter<StoreDetailView, StoreDetailModel> {
}
