/*
 * Abstract presenter base that ties the store-detail screen to StoreDetailView and
 * StoreDetailModel.
 */
package com.zalterix.rental.operator.module.car.store.detail;

import com.torvato.rxextention.mvp.BasePresenter;

public abstract class BaseStoreDetailPresenter extends BasePresenter<StoreDetailView, StoreDetailModel> {
}
