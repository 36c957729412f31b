/*
 * Turns a device location fix into a navigation request. fetchCurrentAddress gets the device
 * position, reverse-geocodes it into an address entity and passes that entity's address and
 * coordinates to the view's openNavigation.
 */
package com.zalterix.rental.operator.module.car.store.detail;

import com.amap.api.maps2d.model.LatLng;
import com.zalterix.rental.operator.util.AddressResolver;
import com.zalterix.rental.operator.util.location.LocationHelper;
import com.torvato.rx.scheduler.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class StoreDetailPresenter extends BaseStoreDetailPresenter {
    @Override
    protected StoreDetailModel createModel() {
        // No model object backs this presenter.
        return null;
    }

    // Locates the device, resolves the position to an address and hands it to the view for navigation.
    public void fetchCurrentAddress() {
        // flatMap starts reverse geocoding only after a location fix arrives. Errors from either
        // step go to the base error consumer, and the subscription is registered through
        // addDisposable.
        Disposable subscribe = LocationHelper.builder(mView.getActivityContext())
                .build()
                .locate()
                .flatMap(location -> AddressResolver.getInstance(mView.getActivityContext()).reverseGeocode(new LatLng(location.getLatitude(), location.getLongitude())))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(addressEntity -> {
                    // Navigation opens only for a non-null address entity.
                    if (addressEntity != null) {
                        mView.openNavigation(addressEntity.getAddress(), addressEntity.getLat(), addressEntity.getLng());
                    }
                }, getErrorConsumer());
        addDisposable(subscribe);
    }
}
