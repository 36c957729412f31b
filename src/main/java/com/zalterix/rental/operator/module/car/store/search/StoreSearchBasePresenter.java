/*
 * Binds the generic presenter base to the store-search view and model types.
 */
package com.zalterix.rental.operator.module.car.store.search;

import com.torvato.rxextention.mvp.BasePresenter;

public abstract class StoreSearchBasePresenter extends BasePresenter<StoreSearchView, StoreSearchModel> {}
