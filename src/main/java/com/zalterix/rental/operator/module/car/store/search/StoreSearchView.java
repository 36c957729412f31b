package com.zalterix.rental.operator.module.car.store.search;

import com.zalterix.rental.operator.module.data.bean.StoreBean;
import com.torvato.rxextention.mvp.BaseView;

import java.util.List;

/**
 * What the store-search presenter can show on screen.
 */
public interface StoreSearchView extends BaseView {

  void showStoreList(List<StoreBean> storeList);
}
