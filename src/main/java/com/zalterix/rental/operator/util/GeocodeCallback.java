/*
 * Receives an AMap reverse-geocode result for one point and emits a single AddressEntity, or an
 * error, to the emitter created in AddressResolver.reverseGeocode. It builds an entity from the
 * address and applies a city rule based on the region code. When the first listed POI is under 250
 * m away, it emits that POI instead, stamped with the queried coordinates and the address's region
 * fields. locator supplies the context for the error text.
 */
package com.zalterix.rental.operator.util;

import android.text.TextUtils;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.AddressEntity;
import com.orhanobut.logger.Logger;

import java.util.List;

import io.reactivex.ObservableEmitter;

class GeocodeCallback implements GeocodeSearch.OnGeocodeSearchListener {

    final ObservableEmitter<AddressEntity> emitter;
    final AddressResolver locator;
    final LatLng latLng;

    GeocodeCallback(AddressResolver locator, LatLng latLng, ObservableEmitter<AddressEntity> emitter) {
        this.locator = locator;
        this.latLng = latLng;
        this.emitter = emitter;
    }

    /**
     * Forward-geocoding results are ignored.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // 1000 is taken as the success code. Any other code, or a null result, fails with the
        // search_address_error string.
        if (rCode == 1000 && result != null) {
            List<PoiItem> list = result.getRegeocodeAddress() != null ? result.getRegeocodeAddress().getPois() : null;
            if (result.getRegeocodeAddress() != null) {
                //逆地址编码
                AddressEntity addressEntity = AddressConverter.fromRegeocode(result.getRegeocodeAddress(), latLng);
                String adCode = result.getRegeocodeAddress().getAdCode();
                // A six-character code whose third and fourth characters are "90", such as
                // "129034", uses the district as the city. Otherwise the city is used, or the
                // province when the city is empty.
                if (!TextUtils.isEmpty(adCode) && adCode.length() == 6 && "90".equals(String.valueOf(adCode.subSequence(2, 4)))) {
                    addressEntity.setCity(result.getRegeocodeAddress().getDistrict());
                } else {
                    addressEntity.setCity(TextUtils.isEmpty(result.getRegeocodeAddress().getCity()) ? result.getRegeocodeAddress().getProvince() : result.getRegeocodeAddress().getCity());
                }
                addressEntity.setProvince(result.getRegeocodeAddress().getProvince());
                addressEntity.setDistrict(result.getRegeocodeAddress().getDistrict());
                addressEntity.setLat(latLng.latitude);
                addressEntity.setLng(latLng.longitude);
                addressEntity.setAdCode(adCode);
                if (list != null && list.size() > 0) {
                    // A first POI 120 m away gives the POI's title and address, while one 300 m
                    // away gives the reverse-geocoded one. The same city rule applies to both, and
                    // the coordinates stay those of the queried point.
                    if (list.get(0).getDistance() >= 250) {
                        emitter.onNext(addressEntity);
                    } else {
                        AddressEntity poiEntity = AddressConverter.fromPoiItem(list.get(0));
                        poiEntity.setLat(latLng.latitude);
                        poiEntity.setLng(latLng.longitude);
                        if (!TextUtils.isEmpty(adCode) && adCode.length() == 6 && "90".equals(String.valueOf(adCode.subSequence(2, 4)))) {
                            poiEntity.setCity(result.getRegeocodeAddress().getDistrict());
                        } else {
                            poiEntity.setCity(TextUtils.isEmpty(result.getRegeocodeAddress().getCity()) ? result.getRegeocodeAddress().getProvince() : result.getRegeocodeAddress().getCity());
                        }
                        poiEntity.setProvince(result.getRegeocodeAddress().getProvince());
                        poiEntity.setDistrict(result.getRegeocodeAddress().getDistrict());
                        poiEntity.setAdCode(adCode);
                        emitter.onNext(poiEntity);
                    }
                } else {
                    emitter.onNext(addressEntity);
                }
                // Each success path calls onNext once and then completes.
                emitter.onComplete();
            } else {
                Logger.d("bin-->", "AMapManager#onRegeocodeSearched(): 未解析到地址信息");
                // A result with no address ends with an error rather than an empty entity.
                emitter.onError(new Throwable("未解析到地址信息"));
            }
        } else {
            Logger.d("bin-->", "AMapManager#onRegeocodeSearched(): errorCode");
            emitter.onError(new Throwable(locator.context.getString(R.string.search_address_error)));
        }
    }
}
