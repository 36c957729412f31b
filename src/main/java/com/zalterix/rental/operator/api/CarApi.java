/*
 * Declares Retrofit endpoints for vehicle data: model search, nearby franchisees, the vehicle type
 * list, the brand tree and a price calendar. Each method returns an RxJava Observable, so no
 * request is sent until something subscribes, and each subscription sends a new one.
 */
package com.zalterix.rental.operator.api;

import com.zalterix.rental.operator.module.data.bean.BrandModelBean;
import com.zalterix.rental.operator.module.data.bean.CarBrandModelBean;
import com.zalterix.rental.operator.module.data.bean.CarLevelBean;
import com.zalterix.rental.operator.module.data.bean.NearbyFranchiseeBean;
import com.zalterix.rental.operator.module.data.bean.PriceCalendarBean;
import com.torvato.net.RequestParams;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Paths here have no version prefix, unlike the v1 and v2 paths of the other API interfaces. They
 * resolve against whatever base URL the service is created with.
 */
public interface CarApi {

    //查询车型
    @GET("vehicle/search")
    Observable<List<CarBrandModelBean>> searchCar(@QueryMap HashMap<String, Object> request);

    /**
     * 获取指定经纬度的特许经营商
     */
    @GET("vehicle/getNearbyFranchisee")
    Observable<List<NearbyFranchiseeBean>> getNearbyFranchisee(@QueryMap HashMap<String, String> request);

    /**
     * 车型划分
     */
    @GET("vehicle/type/list")
    Observable<List<CarLevelBean>> getCarModelList();

    //获取列表车型
    @GET("vehicle/brand/tree")
    Observable<List<BrandModelBean>> getBrandList();

    /**
     * 获取价格日历
     */
    @GET("vehicle/price/calendar")
    Observable<PriceCalendarBean> getPriceCalendar(@QueryMap RequestParams request);


}
