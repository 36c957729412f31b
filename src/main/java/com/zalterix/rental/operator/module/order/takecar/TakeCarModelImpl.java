/*
 * Implements TakeCarModel by passing both calls to the shared OrderRepository instance.
 */
package com.zalterix.rental.operator.module.order.takecar;

import com.zalterix.rental.operator.data.order.OrderRepository;
import com.zalterix.rental.operator.module.data.bean.BrandModelBean;
import com.zalterix.rental.operator.module.data.bean.CarModelBean;
import com.torvato.net.RequestParams;

import java.util.List;

import io.reactivex.Observable;

public class TakeCarModelImpl implements TakeCarModel {

    @Override
    public Observable<List<BrandModelBean>> getBrandModel(String orderId) {
        return OrderRepository.getInstance().getBrandModel(orderId);
    }

    @Override
    public Observable<List<CarModelBean>> getCarModels(String storeId, String brandId, String modelId) {
        // Packs the three ids into request params under the keys storeId, brandId and modelId. A
        // null id, such as a missing store, goes to the builder unchanged.
        return OrderRepository.getInstance().getCarList(new RequestParams.Builder()
                .putParam("storeId", storeId)
                .putParam("brandId", brandId)
                .putParam("modelId", modelId)
                .build());
    }
}
