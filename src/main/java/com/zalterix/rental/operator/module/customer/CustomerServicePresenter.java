package com.zalterix.rental.operator.module.customer;

import com.torvato.rx.util.RxUtil;

import k.a.s.b;

/**
 *
 * 功能描述：客服中心
 * <p></p>
 */
public class CustomerServicePresenter extends CustomerServiceBasePresenter {

  @Override
  protected CustomerServiceModel createModel() {
    return new CustomerServiceModelImpl();
  }

  /**
   * Each load is bound to the view's lifecycle and registered with addDisposable. The result goes
   * straight to the matching show method on the view.
   */
  public void loadCommonProblems() {
    b disposable = mModel.getCommonProblemList()
        .J(bindToLifecycle())
        .f(RxUtil.applySchedulers())
        .E(entities -> mView.showCommonProblems(entities), errorHandler());
    addDisposable(disposable);
  }

  public void loadCustomerServices() {
    b disposable = mModel.getCustomerService()
        .J(bindToLifecycle())
        .f(RxUtil.applySchedulers())
        .E(entities -> mView.showCustomerServices(entities), errorHandler());
    addDisposable(disposable);
  }
}
