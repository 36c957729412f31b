/*
 * Binds BasePresenter to ReturnCarView and ReturnCarModel for return-car presenters.
 */
package com.zalterix.rental.operator.module.order.returncar;

import com.torvato.rxextention.mvp.BasePresenter;

public abstract class ReturnCarBasePresenter extends BasePresenter<ReturnCarView, ReturnCarModel> {
}
