/*
 * Implements the city data contract by passing every call straight to the shared CommonRepository
 * instance. Fetching, caching and persistence therefore all live in the repository, and this class
 * holds no state of its own.
 */
package com.zalterix.rental.operator.module.car.city;

import com.zalterix.rental.operator.api2.CommonRepository;
import com.zalterix.rental.operator.module.data.bean.CityBean;
import com.zalterix.rental.operator.module.data.bean.CityListBean;

import java.util.List;

import io.reactivex.Observable;

public class CityDataSourceImpl implements CityDataSource {

    @Override
    public Observable<CityListBean> getOpenCityList() {
        return CommonRepository.getInstance().getOpenCityList();
    }

    @Override
    public Observable<List<CityBean>> getCachedCities() {
        return CommonRepository.getInstance().getCachedCities();
    }

    @Override
    public void saveCity(CityBean city) {
        CommonRepository.getInstance().saveCity(city);
    }
}
