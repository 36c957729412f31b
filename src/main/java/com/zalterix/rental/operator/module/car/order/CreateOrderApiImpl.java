package com.zalterix.rental.operator.module.car.order;

import com.zalterix.rental.operator.api2.CommonRepository;
import com.zalterix.rental.operator.module.data.bean.MiniProgramShareBean;
import com.zalterix.rental.operator.module.data.bean.OrderDetailFareBean;
import com.zalterix.rental.operator.module.data.bean.StoreBean;
import com.zalterix.rental.operator.module.data.bean.SystemBean;
import com.torvato.net.RequestParams;

import k.a.i_2;

/**
 * Every call delegates to the shared repository instance, so this class holds no state.
 */
public class CreateOrderApiImpl implements CreateOrderApi {

  @Override
  public i_2<StoreBean> getStoreInfo() {
    return CommonRepository.getInstance().getStoreInfo();
  }

  @Override
  public i_2<MiniProgramShareBean> submitOrder(RequestParams params) {
    return CommonRepository.getInstance().submitOrder(params);
  }

    @Override
    public i_2<OrderDetailFareBean> getFareDetail(RequestParams params) {
        return CommonRepository.getInstance().getFareDetail(params);
    }

    @Override
  public i_2<SystemBean> getSysList() {
        return CommonRepository.getInstance().getSystemInfo();
    }
}
