/*
 * Lazily created singleton around one CommonApi service built for ApiConstants.URL.HOST; apart
 * from the city methods, each method returns the service's Observable unchanged. Recently chosen
 * cities never touch the network. They are kept as a JSON array in preferences: saveCity reads the
 * list, drops entries with the same name, puts the new city first and writes it back, and
 * getCachedCities reads the list when subscribed.
 */
package com.zalterix.rental.operator.api2;

import com.alibaba.fastjson.JSON;
import com.zalterix.rental.client.api.ApiConstants;
import com.zalterix.rental.operator.api.CommonApi;
import com.zalterix.rental.operator.module.data.bean.CityBean;
import com.zalterix.rental.operator.module.data.bean.CityListBean;
import com.zalterix.rental.operator.module.data.bean.CommonProblemBean;
import com.zalterix.rental.operator.module.data.bean.ContractListData;
import com.zalterix.rental.operator.module.data.bean.CustomerServiceBean;
import com.zalterix.rental.operator.module.data.bean.MiniProgramShareBean;
import com.zalterix.rental.operator.module.data.bean.OrderDetailFareBean;
import com.zalterix.rental.operator.module.data.bean.OrderTemplateBean;
import com.zalterix.rental.operator.module.data.bean.StoreBean;
import com.zalterix.rental.operator.module.data.bean.SystemBean;
import com.zalterix.rental.operator.module.data.bean.TemplateBean;
import com.zalterix.rental.operator.module.data.bean.UpdateBean;
import com.torvato.net.RequestParams;
import com.torvato.net.RetrofitUtil;
import com.torvato.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

/**
 * 公共数据获取类（CommonApi），另存最近选择的城市
 */
public class CommonRepository {

    /**
     * Preference key under which the recent-city list is stored as a JSON array.
     */
    private static final String KEY_CACHED_CITIES = "CACHED_CITIES";

    private static CommonRepository instance;

    /**
     * Built once in the constructor and shared by every call.
     */
    private CommonApi api;

    public static CommonRepository getInstance() {
        // Created on first use; the second check inside the lock keeps a thread that waited on it
        // from building a second instance and service.
        if (instance == null) {
            synchronized (CommonRepository.class) {
                if (instance == null) {
                    instance = new CommonRepository();
                }
            }
        }
        return instance;
    }

    private CommonRepository() {
        // HOST is fixed when ApiConstants.URL is initialised, so this service keeps that host for
        // the life of the singleton.
        api = RetrofitUtil.get().getService(ApiConstants.URL.HOST, CommonApi.class);
    }

    public Observable<List<CommonProblemBean>> getCommonProblems() {
        return api.getCommonProblemList();
    }

    public Observable<List<CustomerServiceBean>> getCustomerServices() {
        return api.getCustomerService();
    }

    public Observable<UpdateBean> checkVersion(String versionName) {
        return api.checkVersion(versionName);
    }

    public Observable<CityListBean> getOpenCityList() {
        return api.getOpenCityList();
    }

    /**
     * 最近选择的城市，最新的在前
     */
    public Observable<List<CityBean>> getCachedCities() {
        // fromCallable delays the preference read until subscription, and each subscription reads
        // afresh; a JSON parse failure reaches onError.
        return Observable.fromCallable(this::readCachedCities);
    }

    public void saveCity(CityBean city) {
        List<CityBean> cities = readCachedCities();
        // The loop walks backwards so removing an entry does not shift indices still to be
        // checked; a city with a null name removes nothing.
        for (int i = cities.size() - 1; i >= 0; i--) {
            if (city.getName() != null && city.getName().equals(cities.get(i).getName())) {
                cities.remove(i);
            }
        }
        // Example: cached [B, A, C], saving A removes index 1, leaving [B, C], then gives [A, B,
        // C]; the list has no length cap.
        cities.add(0, city);
        // The whole list is serialised and overwrites the stored value on every save.
        PreferenceUtils.putString(KEY_CACHED_CITIES, JSON.toJSONString(cities));
    }

    private List<CityBean> readCachedCities() {
        String json = PreferenceUtils.getString(KEY_CACHED_CITIES, null);
        // A missing key or a parse that yields null gives a new empty list, so callers never
        // receive null.
        List<CityBean> cities = json == null ? null : JSON.parseArray(json, CityBean.class);
        return cities == null ? new ArrayList<>() : cities;
    }

    public Observable<StoreBean> getStoreInfo() {
        return api.getStoreInfo();
    }

    public Observable<MiniProgramShareBean> submitOrder(RequestParams params) {
        return api.submitOrder(params);
    }

    public Observable<OrderDetailFareBean> getFareDetail(RequestParams params) {
        return api.getFareDetail(params);
    }

    public Observable<SystemBean> getSystemInfo() {
        return api.getSysList();
    }

    public Observable<List<StoreBean>> searchStoreList(RequestParams params) {
        return api.searchStoreList(params);
    }

    public Observable<String> startSign(RequestParams params) {
        return api.startSign(params);
    }

    public Observable<String> startOrderSign(RequestParams params) {
        return api.startOrderSign(params);
    }

    public Observable<ContractListData> getContractList(RequestParams params) {
        return api.getContractList(params);
    }

    public Observable<String> submitWithdraw(RequestParams params) {
        return api.submitWithdraw(params);
    }

    public Observable<List<TemplateBean>> getTemplateList(RequestParams params) {
        return api.getTemplateList(params);
    }

    public Observable<OrderTemplateBean> fillTemplate(RequestParams params) {
        return api.fillTemplate(params);
    }

    /**
     * The caller builds the multipart part; it is forwarded as it is.
     */
    public Observable<String> uploadImage(MultipartBody.Part file) {
        return api.uploadImg(file);
    }
}
