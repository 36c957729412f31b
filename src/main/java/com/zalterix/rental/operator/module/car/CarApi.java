/*
 * Data source contract for the car-model list screen: each call returns an RxJava Observable for
 * the brands, a page of cars, or a share code.
 */
package com.zalterix.rental.operator.module.car;

import com.zalterix.rental.operator.module.data.bean.BrandModelBean;
import com.zalterix.rental.operator.module.data.bean.CarBrandModelBeanData;
import com.zalterix.rental.operator.module.data.bean.MiniProgramShareBean;
import com.torvato.net.RequestParams;

import java.util.List;

import io.reactivex.Observable;

/**
 * 车型列表数据
 */
public interface CarApi {

    Observable<List<BrandModelBean>> getBrandModel();

    Observable<CarBrandModelBeanData> getCarList(RequestParams params);

    /**
     * Takes the bare brand-model id; the implementation builds the request parameters itself.
     */
    Observable<MiniProgramShareBean> getMiniProgramShare(String brandModelId);
}
