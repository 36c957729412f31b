/*
 * View callbacks for the city screen: one receives the hot, open and cached city lists together,
 * and one receives the located area.
 */
package com.zalterix.rental.operator.module.car.city;

import com.zalterix.rental.operator.module.data.bean.AreaBean;
import com.zalterix.rental.operator.module.data.bean.CityBean;
import com.torvato.rxextention.mvp.BaseView;

import java.util.List;

public interface CityView extends BaseView {

    void showCityLists(List<CityBean> hotCities, List<CityBean> openCities, List<CityBean> cachedCities);

    void showLocationArea(AreaBean city);
}
