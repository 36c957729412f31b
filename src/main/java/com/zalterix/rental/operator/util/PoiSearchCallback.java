/*
 * Converts one page of AMap POI search results into AddressEntity objects for the emitter created
 * in AddressResolver.searchPoiPaged. It delivers them as a single list followed by completion, or
 * as an error.
 */
package com.zalterix.rental.operator.util;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.AddressEntity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;

class PoiSearchCallback implements PoiSearch.OnPoiSearchListener {

    final ObservableEmitter emitter;
    final AddressResolver locator;

    PoiSearchCallback(AddressResolver locator, ObservableEmitter emitter) {
        this.locator = locator;
        this.emitter = emitter;
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Only code 1000 counts as success. Other codes fail with the search_address_error text
        // from the resolver's context, without reading poiResult.
        if (rCode == 1000) {
            List<PoiItem> list = poiResult.getPois();
            List<AddressEntity> entities = new ArrayList<>();
            // Copies the same fields as AddressConverter.fromPoiItem. An empty page yields an
            // empty list, which is still followed by completion.
            for (PoiItem item : list) {
                AddressEntity addressEntity = new AddressEntity();
                addressEntity.setTitle(item.getTitle());
                addressEntity.setAddress(item.getSnippet());
                addressEntity.setProvince(item.getProvinceName());
                addressEntity.setCity(item.getCityName());
                addressEntity.setDistrict(item.getAdName());
                addressEntity.setLat(item.getLatLonPoint().getLatitude());
                addressEntity.setLng(item.getLatLonPoint().getLongitude());
                addressEntity.setAdCode(item.getAdCode());
                addressEntity.setPoiId(item.getPoiId());
                entities.add(addressEntity);
            }

            emitter.onNext(entities);
            emitter.onComplete();
        } else {
            emitter.onError(new Throwable(locator.context.getResources().getString(R.string.search_address_error)));
        }

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
