/*
 * Lets the presenter hand loaded deposit detail to the screen that shows it.
 */
package com.zalterix.rental.operator.module.order.deposit.detail;

import com.zalterix.rental.operator.module.data.bean.DepositDetailBean;
import com.torvato.rxextention.mvp.BaseView;

public interface DepositDetailView extends BaseView {

  void showDepositDetail(DepositDetailBean entity);
}
