/*
 * Loads deposit detail for an order and pushes it to the view.
 */
package com.zalterix.rental.operator.module.order.deposit.detail;

import com.torvato.net.RequestParams;
import com.torvato.rx.scheduler.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class DepositDetailPresenter extends BaseDepositDetailPresenter {

  @Override
  protected DepositDetailApi createModel() {
    return new DepositDetailApiImpl();
  }

  public void setDepositType(int type) {
  }


  /**
   * Sends orderId and depositType as request parameters; the result goes to showDepositDetail and
   * failures go to the shared error consumer. The subscription is bound to the lifecycle and also
   * registered through addDisposable.
   */
  public void loadDepositDetail(String orderId, int type) {
    RequestParams params = new RequestParams.Builder()
        .putParam("orderId", orderId)
        .putParam("depositType", type)
        .build();
    final Disposable disposable = mModel.getDepositDetail(params)
        .compose(bindToLifecycle())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(
            entity -> mView.showDepositDetail(entity),
            getErrorConsumer());
    addDisposable(disposable);
  }


}
