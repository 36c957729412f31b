/*
 * Contract for fetching the store list as an observable built from request parameters.
 */
package com.zalterix.rental.operator.module.car.store.search;

import com.zalterix.rental.operator.module.data.bean.StoreBean;
import com.torvato.net.RequestParams;

import java.util.List;

public interface StoreSearchModel {

  io.reactivex.Observable<List<StoreBean>> getStoreList(RequestParams params);
}
