/*
 * Turns an optional address and city into request parameters, asks the model for matching stores
 * and hands the result to the view. The subscription is tied to the lifecycle, moved onto the
 * common schedulers and kept with the presenter's disposables.
 */
package com.zalterix.rental.operator.module.car.store.search;

import com.zalterix.rental.operator.module.data.bean.AddressEntity;
import com.zalterix.rental.operator.module.data.bean.CityBean;
import com.torvato.net.RequestParams;
import com.torvato.rx.scheduler.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class StoreSearchPresenter extends StoreSearchBasePresenter {

  @Override
  protected StoreSearchModel createModel() {
    return new StoreSearchModelImpl();
  }

  public void loadStores(AddressEntity addressEntity, CityBean city) {
    RequestParams params = new RequestParams.Builder().build();
    if (addressEntity != null) {
      params.putParam("lat", addressEntity.getLat());
      params.putParam("lng", addressEntity.getLng());
    } else {
      // Without an address, both coordinates are sent as 0L.
      params.putParam("lat", 0L);
      params.putParam("lng", 0L);
    }

    // cityAdcode is left out entirely when no city is given.
    if(city != null){
      params.putParam("cityAdcode",city.getAdCode());
    }
    Disposable disposable =
        mModel
            .getStoreList(params)
            .compose(bindToLifecycle())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(entities -> mView.showStoreList(entities), getErrorConsumer());
    addDisposable(disposable);
  }
}
