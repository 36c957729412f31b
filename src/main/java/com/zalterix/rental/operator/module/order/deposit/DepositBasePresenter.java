/*
 * Fixes DepositView and DepositModel as the view and model types for the deposit presenter.
 */
package com.zalterix.rental.operator.module.order.deposit;

import com.torvato.rxextention.mvp.BasePresenter;

public abstract class DepositBasePresenter extends BasePresenter<DepositView, DepositModel> {
}
