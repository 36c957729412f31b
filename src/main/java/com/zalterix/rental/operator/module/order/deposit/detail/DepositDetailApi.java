package com.zalterix.rental.operator.module.order.deposit.detail;

import com.zalterix.rental.operator.module.data.bean.DepositDetailBean;
import com.torvato.net.RequestParams;

import k.a.i_2;

public interface DepositDetailApi {
  /**
   * Request params carry orderId and depositType.
   */
  i_2<DepositDetailBean> getDepositDetail(RequestParams params);
}
