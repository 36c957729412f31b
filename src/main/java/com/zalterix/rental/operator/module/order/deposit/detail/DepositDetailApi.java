/*
 * Declares the single deposit detail request the presenter makes through its model, with the
 * result delivered as an Observable.
 */
package com.zalterix.rental.operator.module.order.deposit.detail;

import com.zalterix.rental.operator.module.data.bean.DepositDetailBean;
import com.torvato.net.RequestParams;

import io.reactivex.Observable;

public interface DepositDetailApi {
  Observable<DepositDetailBean> getDepositDetail(RequestParams params);
}
