/*
 * Drives the city picker screen. It combines the open-city list with the cached cities, flattens
 * the open cities (grouped under keys) into one list, and hands the hot, open and history lists to
 * the view. It also turns the device position into an AreaBean once location permission is held,
 * saves a picked city through the data source, and listens on RxBus for an AddressEvent that
 * closes the screen while it is started. Every Rx subscription is registered with addDisposable.
 */
package com.zalterix.rental.operator.module.car.city;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps2d.model.LatLng;
import com.zalterix.rental.operator.event.AddressEvent;
import com.zalterix.rental.operator.module.data.bean.AreaBean;
import com.zalterix.rental.operator.module.data.bean.CityBean;
import com.zalterix.rental.operator.module.data.bean.CityListBean;
import com.zalterix.rental.operator.util.AddressResolver;
import com.zalterix.rental.operator.util.location.LocationHelper;
import com.torvato.rx.scheduler.RxSchedulers;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class CityPresenter extends BaseCityPresenter {

    @Override
    protected CityDataSource createModel() {
        return new CityDataSourceImpl();
    }

    /**
     * zip emits only after both sources have emitted, so the view is filled in a single call. If
     * either source fails, getErrorConsumer receives the error instead.
     */
    public void loadCities() {
        Disposable disposable =
                Observable.zip(
                        mModel.getOpenCityList(),
                        mModel.getCachedCities(),
                        CityListCombiner.INSTANCE
                ).compose(bindToLifecycle())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(cityListBean -> {
                            //转换城市信息
                            JSONObject jsonObject = new JSONObject(cityListBean.getOpnOperateAreaMap());
                            // The area map becomes a JSON object whose values are JSON arrays of
                            // cities. Each group is parsed and appended in the order keys() yields
                            // them, so keys A then B holding [c1] and [c2, c3] give [c1, c2, c3].
                            Iterator<String> iterator = jsonObject.keys();

                            List<CityBean> list = new ArrayList<>();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                String cities = jsonObject.getString(key);
                                List<CityBean> items = JSON.parseArray(cities, CityBean.class);
                                list.addAll(items);
                            }

                            //回调结果
                            mView.showCityLists(
                                    cityListBean.getHotOpnOperateAreas(),
                                    list,
                                    cityListBean.getHistoryCity()
                            );

                        }, getErrorConsumer()
                        );
        addDisposable(disposable);
    }

    /**
     * When both location permissions are already held, locating starts at once. Otherwise they are
     * requested at runtime: a grant leads to locating, and a denial shows a toast.
     */
    public void requestLocation() {
        if (AndPermission.hasPermissions(mView.getActivityContext(),
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION")) {
            locateCurrentCity();
            return;
        }

        PermissionRequest request = AndPermission.with(mView.getActivityContext())
                .runtime()
                .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");

        request.onGranted(permissions -> locateCurrentCity());
        request.onDenied(permissions -> mView.showLongToast("定位失败，请开启定位权限后重试"));
        request.start();
    }

    /**
     * Sets the given cities as the bean's history list, which loadCities passes to showCityLists
     * as its third argument.
     */
    static void setHistory(CityListBean cityListBean, List<CityBean> cities) {
        cityListBean.setHistoryCity(cities);
    }

    public void selectCity(CityBean city) {
        mModel.saveCity(city);
    }

    /**
     * 自动定位城市
     */
    public void locateCurrentCity() {

        // Takes a location fix, reverse-geocodes its latitude and longitude, and builds an
        // AreaBean from the resolved address. A null address leaves the view untouched.
        Disposable disposable = LocationHelper.builder(mView.getActivityContext())
                .build()
                .locate()
                .flatMap(aMapLocation ->
                        AddressResolver.getInstance(mView.getActivityContext()).reverseGeocode(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()))
                )
                .compose(RxSchedulers.applySchedulers())
                .subscribe(addressEntity -> {
                    if (addressEntity != null) {
                        CityBean cityBean = new CityBean(addressEntity.getAdCode(), addressEntity.getCity());
                        cityBean.setAdCode(addressEntity.getAdCode());
                        AreaBean mLocationAreaBean = new AreaBean();
                        mLocationAreaBean.setLat(addressEntity.getLat());
                        mLocationAreaBean.setLng(addressEntity.getLng());
                        mLocationAreaBean.setCityBean(cityBean);
                        mLocationAreaBean.setCityAdcode(cityBean.getId());
                        mLocationAreaBean.setAddress(addressEntity.getAddress());
                        mLocationAreaBean.setAdcode(addressEntity.getAdCode());
                        // The title falls back to the full address when the geocoder returns no
                        // title.
                        mLocationAreaBean.setAddressTitle(!TextUtils.isEmpty(addressEntity.getTitle()) ? addressEntity.getTitle() : addressEntity.getAddress());
                        mView.showLocationArea(mLocationAreaBean);
                    }
                }, getErrorConsumer());

        addDisposable(disposable);
    }


    /**
     * Registering in onStart and unregistering in onStop means AddressEvents are handled only
     * while the screen is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        RxBus.get().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        RxBus.get().unregister(this);
    }

    @Subscribe
    public void onEvent(AddressEvent event) {
        // An event of type 1 closes the host activity; other types are ignored.
        switch (event.type) {
            case 1:
                mView.getActivityContext().finish();
                break;
        }
    }

}
