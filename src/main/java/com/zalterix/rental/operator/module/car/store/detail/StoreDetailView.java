/*
 * View contract the presenter calls back with the resolved current address and its coordinates.
 */
package com.zalterix.rental.operator.module.car.store.detail;

import com.torvato.rxextention.mvp.BaseView;

public interface StoreDetailView extends BaseView {

    void openNavigation(final String address, final double lat, final double lng);

}
