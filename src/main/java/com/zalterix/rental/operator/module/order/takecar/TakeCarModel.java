/*
 * Data contract for car pick-up: the brand and model data for an order, and the cars of a store
 * that match a brand and model.
 */
package com.zalterix.rental.operator.module.order.takecar;

import com.zalterix.rental.operator.module.data.bean.BrandModelBean;
import com.zalterix.rental.operator.module.data.bean.CarModelBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * 取车选车界面 M
 */
public interface TakeCarModel {

    Observable<List<BrandModelBean>> getBrandModel(String orderId);

    Observable<List<CarModelBean>> getCarModels(String storeId, String brandId, String modelId);
}
