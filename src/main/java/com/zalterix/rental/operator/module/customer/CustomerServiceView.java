/*
 * Callbacks the presenter uses to deliver loaded lists. CustomerServiceActivity implements them
 * and ignores null or empty lists.
 */
package com.zalterix.rental.operator.module.customer;

import com.zalterix.rental.operator.module.data.bean.CommonProblemBean;
import com.zalterix.rental.operator.module.data.bean.CustomerServiceBean;
import com.torvato.rxextention.mvp.BaseView;

import java.util.List;

/**
 * <p>
 * 功能描述：客服中心
 * <p>
 */
public interface CustomerServiceView extends BaseView {
  void showCommonProblems(List<CommonProblemBean> entities);

  void showCustomerServices(List<CustomerServiceBean> entities);
}
