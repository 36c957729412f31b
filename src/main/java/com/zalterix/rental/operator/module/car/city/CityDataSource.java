/*
 * Data contract for the city screen: one call returns the server's open-city list, one returns the
 * cities cached on the device, and one stores a chosen city.
 */
package com.zalterix.rental.operator.module.car.city;

import com.zalterix.rental.operator.module.data.bean.CityBean;
import com.zalterix.rental.operator.module.data.bean.CityListBean;

import java.util.List;

import io.reactivex.Observable;

public interface CityDataSource {

    Observable<CityListBean> getOpenCityList();

    /**
     * 获取城市列表
     */
    Observable<List<CityBean>> getCachedCities();

    /**
     * 保存城市
     */
    void saveCity(CityBean city);
}
