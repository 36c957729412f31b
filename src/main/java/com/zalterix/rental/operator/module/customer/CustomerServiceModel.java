/*
 * Declares the two data sources the customer-service presenter subscribes to, each an RxJava
 * Observable of a list.
 */
package com.zalterix.rental.operator.module.customer;

import com.zalterix.rental.operator.module.data.bean.CommonProblemBean;
import com.zalterix.rental.operator.module.data.bean.CustomerServiceBean;

import java.util.List;

public interface CustomerServiceModel {

  io.reactivex.Observable<List<CommonProblemBean>> getCommonProblemList();
  io.reactivex.Observable<List<CustomerServiceBean>> getCustomerService();
}
