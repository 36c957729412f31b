/*
 * Implements the model by passing the parameters unchanged to the shared repository singleton's
 * store search and returning its observable.
 */
package com.zalterix.rental.operator.module.car.store.search;

import com.zalterix.rental.operator.api2.CommonRepository;
import com.zalterix.rental.operator.module.data.bean.StoreBean;
import com.torvato.net.RequestParams;

import java.util.List;

public class StoreSearchModelImpl implements StoreSearchModel {

  @Override
  public io.reactivex.Observable<List<StoreBean>> getStoreList(RequestParams params) {
    return CommonRepository.getInstance().searchStoreList(params);
  }
}
