/*
 * Abstract presenter base typed with TakeCarView as view and TakeCarModel as model; it adds no
 * behaviour.
 */
package com.zalterix.rental.operator.module.order.takecar;

import com.torvato.rxextention.mvp.BasePresenter;

public abstract class TakeCarBasePresenter extends BasePresenter<TakeCarView, TakeCarModel> {
}
