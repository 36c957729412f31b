package com.zalterix.rental.operator.module.car.store.detail;

import com.torvato.rxextention.mvp.RxBaseView;

public interface StoreDetailView extends RxBaseView {

    /**
     * Receives the device's resolved address and coordinates, from which the activity starts
     * navigation.
     */
    void openNavigation(final String address, final double lat, final double lng);

}
