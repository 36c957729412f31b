/*
 * Serves the deposit detail request by delegating to the shared OrderRepository instance, passing
 * the request parameters through as they are.
 */
package com.zalterix.rental.operator.module.order.deposit.detail;

import com.zalterix.rental.operator.data.order.OrderRepository;
import com.zalterix.rental.operator.module.data.bean.DepositDetailBean;
import com.torvato.net.RequestParams;

import io.reactivex.Observable;

public class DepositDetailApiImpl implements DepositDetailApi {

  @Override
  public Observable<DepositDetailBean> getDepositDetail(RequestParams params) {
    return OrderRepository.getInstance().getDepositDetail(params);
  }
}
