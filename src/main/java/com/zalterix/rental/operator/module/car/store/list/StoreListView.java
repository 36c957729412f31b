/*
 * View contract for the store list: the presenter hands it a single flattened list of stores to
 * display.
 */
package com.zalterix.rental.operator.module.car.store.list;

import com.zalterix.rental.operator.module.data.bean.StoreBean;
import com.torvato.rxextention.mvp.BaseView;

import java.util.List;

public interface StoreListView extends BaseView {

    void showStoreList(List<StoreBean> stores);
}
