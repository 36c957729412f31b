/*
 * Stateless BiFunction, shared through INSTANCE. It attaches a city list as the history of a
 * CityListBean by calling CityPresenter.setHistory, and returns that same bean.
 */
package com.zalterix.rental.operator.module.car.city;

import com.zalterix.rental.operator.module.data.bean.CityListBean;

import java.util.List;

import io.reactivex.functions.BiFunction;

public final class CityListCombiner implements BiFunction<Object, Object, CityListBean> {
    public static final CityListCombiner INSTANCE = new CityListCombiner();

    private CityListCombiner() {}

    @Override
    public final CityListBean apply(Object listBean, Object cities) {
        // The arguments are cast without checks, so a first argument of the wrong type throws
        // ClassCastException; the bean is changed in place, not copied.
        CityListBean cityListBean = (CityListBean) listBean;
        CityPresenter.setHistory(cityListBean, (List) cities);
        return cityListBean;
    }
}
