package com.zalterix.rental.operator.api;

import com.zalterix.rental.operator.module.data.bean.BrandModelBean;
import com.zalterix.rental.operator.module.data.bean.CarBrandModelBean;
import com.zalterix.rental.operator.module.data.bean.CarLevelBean;
import com.zalterix.rental.operator.module.data.bean.NearbyFranchiseeBean;
import com.zalterix.rental.operator.module.data.bean.PriceCalendarBean;
import com.torvato.net.RequestParams;

import java.util.HashMap;
import java.util.List;

import k.a.i_2;

import p.a0.e;
import p.a0.s;

/**
 * Paths here carry no v1/v2 prefix, unlike CommonApi and OrderApi, so they resolve directly under
 * whatever base URL the service is built with.
 */
public interface CarApi {

    //查询车型
    @e("vehicle/search")
    i_2<List<CarBrandModelBean>> searchCar(@s HashMap<String, Object> request);

    /**
     * 获取指定经纬度的特许经营商
     */
    @e("vehicle/getNearbyFranchisee")
    i_2<List<NearbyFranchiseeBean>> getNearbyFranchisee(@s HashMap<String, String> request);

    /**
     * 车型划分
     */
    @e("vehicle/type/list")
    i_2<List<CarLevelBean>> getCatModelList();

    //获取列表车型
    @e("vehicle/brand/tree")
    i_2<List<BrandModelBean>> getBrandList();

    /**
     * 获取价格日历
     */
    @e("vehicle/price/calendar")
    i_2<PriceCalendarBean> getPriceCalendar(@s RequestParams request);


}
