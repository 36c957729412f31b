package com.zalterix.rental.operator.module.customer;

import com.torvato.rxextention.mvp.BasePresenter;

/**
 *
 * 功能描述：客服中心
 * <p>
 */
public abstract class CustomerServiceBasePresenter
    extends BasePresenter<CustomerServiceView, CustomerServiceModel> {

}
