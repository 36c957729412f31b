/*
 * Fixes CancelOrderView and CancelOrderModel as the view and model types for the cancel presenter.
 */
package com.zalterix.rental.operator.module.order.cancel;

import com.torvato.rxextention.mvp.BasePresenter;

public abstract class CancelOrderBasePresenter extends BasePresenter<CancelOrderView, CancelOrderModel> {
}
