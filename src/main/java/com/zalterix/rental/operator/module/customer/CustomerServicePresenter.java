/*
 * Loads common problems and contact entries through CustomerServiceModelImpl and hands each
 * successful list to the view. Failures go to the base class's error consumer instead. Each
 * subscription is composed with bindToLifecycle and applySchedulers, then registered through
 * addDisposable.
 */
package com.zalterix.rental.operator.module.customer;

import com.torvato.rx.scheduler.RxSchedulers;

import io.reactivex.disposables.Disposable;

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

  public void loadCommonProblems() {
    Disposable disposable = mModel.getCommonProblemList()
        .compose(bindToLifecycle())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(entities -> mView.showCommonProblems(entities), getErrorConsumer());
    addDisposable(disposable);
  }

  public void loadCustomerServices() {
    Disposable disposable = mModel.getCustomerService()
        .compose(bindToLifecycle())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(entities -> mView.showCustomerServices(entities), getErrorConsumer());
    addDisposable(disposable);
  }
}
