package com.zalterix.rental.operator.module.order.deposit.detail;

import com.torvato.net.RequestParams;
import com.torvato.rx.transformer.RxSchedulers;

import k.a.s.b;

public class DepositDetailPresenter extends BaseDepositDetailPresenter {

  @Override
  protected DepositDetailApi createModel() {
    return new DepositDetailApiImpl();
  }

  public void setDepositType(int type) {
  }


  public void loadDepositDetail(String orderId, int type) {
    // depositType uses the same 1/2 codes as the fragment's type.
    RequestParams params = new RequestParams.Builder()
        .putParam("orderId", orderId)
        .putParam("depositType", type)
        .build();
    final b disposable = mModel.getDepositDetail(params)
        .J(bindToLifecycle())
        .f(RxSchedulers.applySchedulers())
        .E(
            entity -> mView.showDepositDetail(entity),
            errorConsumer());
    // Registered so the presenter disposes of this request along with its other subscriptions.
    addDisposable(disposable);
  }


}
