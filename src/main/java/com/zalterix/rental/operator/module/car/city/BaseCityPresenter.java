/*
 * Abstract presenter base that binds the city screen's view type CityView to its data-source type
 * CityDataSource.
 */
package com.zalterix.rental.operator.module.car.city;

import com.torvato.rxextention.mvp.BasePresenter;

public abstract class BaseCityPresenter extends BasePresenter<CityView, CityDataSource> {
}
