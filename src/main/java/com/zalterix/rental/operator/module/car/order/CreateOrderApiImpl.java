/*
 * Implements CreateOrderApi by handing each call unchanged to the shared CommonRepository
 * instance. It keeps no state of its own, and parameters pass through as given; threading and
 * error handling are applied by the subscriber.
 */
package com.zalterix.rental.operator.module.car.order;

import com.zalterix.rental.operator.api2.CommonRepository;
import com.zalterix.rental.operator.module.data.bean.MiniProgramShareBean;
import com.zalterix.rental.operator.module.data.bean.OrderDetailFareBean;
import com.zalterix.rental.operator.module.data.bean.StoreBean;
import com.zalterix.rental.operator.module.data.bean.SystemBean;
import com.torvato.net.RequestParams;

import io.reactivex.Observable;

public class CreateOrderApiImpl implements CreateOrderApi {

  @Override
  public Observable<StoreBean> getStoreInfo() {
    return CommonRepository.getInstance().getStoreInfo();
  }

  @Override
  public Observable<MiniProgramShareBean> submitOrder(RequestParams params) {
    return CommonRepository.getInstance().submitOrder(params);
  }

    @Override
    public Observable<OrderDetailFareBean> getFareDetail(RequestParams params) {
        return CommonRepository.getInstance().getFareDetail(params);
    }

    /**
     * The system list comes from the repository's getSystemInfo call; only the names differ.
     */
    @Override
  public Observable<SystemBean> getSysList() {
        return CommonRepository.getInstance().getSystemInfo();
    }
}
