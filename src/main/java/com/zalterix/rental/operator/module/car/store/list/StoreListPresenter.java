/*
 * Loads the stores for a city and flattens the server's grouped reply into one list for the view.
 * It builds the optional coordinate and city-code parameters, then calls CommonApi.getStoreList
 * through the lifecycle binding and the shared schedulers. It registers the subscription with
 * addDisposable so the base presenter can dispose of it.
 */
package com.zalterix.rental.operator.module.car.store.list;

import com.amap.api.maps2d.model.LatLng;
import com.zalterix.rental.client.api.ApiConstants;
import com.zalterix.rental.operator.api.CommonApi;
import com.zalterix.rental.operator.module.data.bean.CityBean;
import com.zalterix.rental.operator.module.data.bean.StoreBean;
import com.zalterix.rental.operator.module.data.bean.StoreListBeanData;
import com.torvato.net.RequestParams;
import com.torvato.net.RetrofitUtil;
import com.torvato.rx.scheduler.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class StoreListPresenter extends com.torvato.rxextention.mvp.BasePresenter<StoreListView, CommonApi> {

    @Override
    protected CommonApi createModel() {
        // The returned service becomes mModel, which loadStores calls.
        return RetrofitUtil.get().getService(ApiConstants.URL.HOST, CommonApi.class);
    }

    /**
     * 城市内的门店，按区分组返回后合成一个列表；有中心点时带上坐标算距离
     */
    public void loadStores(LatLng center, CityBean city) {
        RequestParams params = new RequestParams();
        // Coordinates are sent only when there is a center, so without one the request carries at
        // most the city filter.
        if (center != null) {
            params.putParam("lat", center.latitude);
            params.putParam("lng", center.longitude);
        }
        if (city != null) {
            params.putParam("cityAdcode", city.getAdCode());
        }
        Disposable disposable = mModel.getStoreList(params)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(groups -> {
                    // Flattens in group order and skips null lists: groups A with 2 stores, B with
                    // null and C with 1 store give 3 stores, A's first. Errors go to
                    // getErrorConsumer, and the view is not updated.
                    List<StoreBean> stores = new ArrayList<>();
                    for (StoreListBeanData group : groups) {
                        if (group.getStoreStationList() != null) {
                            stores.addAll(group.getStoreStationList());
                        }
                    }
                    mView.showStoreList(stores);
                }, getErrorConsumer());
        addDisposable(disposable);
    }
}
