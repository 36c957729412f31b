/*
 * Wraps AMap location, POI search and reverse geocoding behind a process-wide instance and RxJava
 * Observables. Each search Observable is cold: subscribing builds a fresh AMap request and hands
 * its emitter to PoiSearchCallback or GeocodeCallback. That callback then emits one result and
 * completes, or fails. Both callbacks read context from this object to build their error text.
 * Location fixes arrive in onLocationChanged and are forwarded to locationEmitter only when one is
 * set and not disposed.
 */
package com.zalterix.rental.operator.util;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.poisearch.PoiSearch;
import com.zalterix.rental.operator.module.data.bean.AddressEntity;
import com.orhanobut.logger.Logger;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 高德地图解析器
 */
public class AddressResolver implements AMapLocationListener {

    /**
     * This is the context from construction. It is used for each AMap request and for the error
     * strings built in the callbacks.
     */
    final Context context;

    private AMapLocationClient locationClient;
    private ObservableEmitter<AMapLocation> locationEmitter;

    private static AddressResolver instance;

    /**
     * Creation is double-checked, so only the context passed on the first call is kept and
     * contexts passed later are ignored.
     */
    public static AddressResolver getInstance(Context context) {
        if (instance == null) {
            synchronized (AddressResolver.class) {
                if (instance == null)
                    instance = new AddressResolver(context);
            }
        }

        return instance;
    }

    public AddressResolver(Context context) {
        Observable.create(new ObservableOnSubscribe<AMapLocation>() {
            @Override
            public void subscribe(ObservableEmitter<AMapLocation> emitter) {
                locationEmitter = emitter;
            }
        });

        this.context = context;
        // Configures low-power, single-shot fixes that include address details and may come from
        // the SDK cache.
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置是否返回包含地址详细信息的定位结果
        locationOption.setNeedAddress(true);
        //是否使用缓存策略
        locationOption.setLocationCacheEnable(true);
        //每次定位都要单独开启
        locationOption.setOnceLocation(true);

        if (locationClient == null) {
            locationClient = new AMapLocationClient(context);
            locationClient.setLocationOption(locationOption);
        }

        // Every fix from the client is delivered to this object through onLocationChanged.
        locationClient.setLocationListener(this);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        Logger.d(aMapLocation.toString());
        if (locationEmitter == null || locationEmitter.isDisposed()) {
            return;
        }

        // Error code 0 is treated as success: the fix is emitted and the stream completes. Any
        // other code ends the stream with the SDK's error text.
        if (aMapLocation.getErrorCode() == 0) {
            locationEmitter.onNext(aMapLocation);
            locationEmitter.onComplete();
        } else {
            locationEmitter.onError(new Throwable(aMapLocation.getErrorInfo()));
        }
    }

    /**
     * 按城市查询POI
     *
     * @param keyword 关键字查询
     * @param city    查询城市
     */
    public Observable<List<AddressEntity>> searchPoi(String keyword, String city) {
        // Uses a fixed page size of 20 and an empty condition.
        return searchPoiPaged(keyword, "", city, 20);
    }

    /**
     * 分页查询POI
     *
     * @param keyWord   要查询的关键字
     * @param condition 查询条件
     * @param city      查询城市
     * @param pageSize  每一页显示的poi点数据
     */
    public Observable<List<AddressEntity>> searchPoiPaged(String keyWord, String condition, String city, int pageSize) {
        // Nothing is requested until subscription, and each subscriber triggers its own search.
        // Only page 0 is fetched, and POIs outside the given city are excluded.
        return Observable.create(new ObservableOnSubscribe<List<AddressEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AddressEntity>> emitter) {
                //构造PoiSearch对象
                PoiSearch.Query query = new PoiSearch.Query(keyWord, condition, city);
                //每一页显示的poi
                query.setPageSize(pageSize);
                //第一页
                query.setPageNum(0);
                //是否只返回请求城市的POI
                query.setCityLimit(true);

                PoiSearch poiSearch = new PoiSearch(context, query);
                poiSearch.setOnPoiSearchListener(new PoiSearchCallback(AddressResolver.this, emitter));
                //异步搜索
                poiSearch.searchPOIAsyn();
            }
        });
    }

    /**
     * {@link GeocodeSearch#getFromLocationAsyn(RegeocodeQuery)}
     * <p>逆地理编码</p>
     */
    public Observable<AddressEntity> reverseGeocode(LatLng latLng) {
        return Observable.create(new ObservableOnSubscribe<AddressEntity>() {
            @Override
            public void subscribe(ObservableEmitter<AddressEntity> emitter) {
                // Searches a 3000 m radius around the point, with coordinates given as the
                // "autonavi" type. GeocodeCallback also receives the original LatLng so it can
                // stamp those coordinates on the entity it emits.
                GeocodeSearch search = new GeocodeSearch(context);
                LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
                //在半径3000米内搜索
                RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 3000f, "autonavi");
                //异步调用，以回调的方式返回结果
                search.getFromLocationAsyn(regeocodeQuery);
                search.setOnGeocodeSearchListener(new GeocodeCallback(AddressResolver.this, latLng, emitter));
            }
        });
    }
}
