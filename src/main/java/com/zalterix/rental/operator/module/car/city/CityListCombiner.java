package com.zalterix.rental.operator.module.car.city;

import com.zalterix.rental.operator.module.data.bean.CityListBean;

import java.util.List;

import k.a.u.b;

/**
 * Combiner that merges the city list into the list bean and returns that bean.
 */
public final class CityListCombiner implements b {
    public static final CityListCombiner INSTANCE = new CityListCombiner();

    private CityListCombiner() {}

    @Override
    public final Object a(Object listBean, Object cities) {
        CityListBean cityListBean = (CityListBean) listBean;
        // Changes cityListBean in place using the cities; the same object is returned.
        CityPresenter.access$900(cityListBean, (List) cities);
        return cityListBean;
    }
}
