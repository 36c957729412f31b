/*
 * Fixes BasePresenter's view and model types for the deduction screen.
 */
package com.zalterix.rental.operator.module.order.deposit.apply;

import com.torvato.rxextention.mvp.BasePresenter;

public abstract class ApplyDeductBasePresenter extends BasePresenter<ApplyDeductView, DeductDataSource> {
}
