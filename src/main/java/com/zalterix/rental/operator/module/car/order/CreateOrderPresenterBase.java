/*
 * Binds the generic BasePresenter to this screen's view and API types.
 */
package com.zalterix.rental.operator.module.car.order;

import com.torvato.rxextention.mvp.BasePresenter;

public abstract class CreateOrderPresenterBase extends BasePresenter<CreateOrderView, CreateOrderApi> {
}
