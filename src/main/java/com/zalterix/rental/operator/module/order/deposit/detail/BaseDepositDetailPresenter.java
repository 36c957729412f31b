/*
 * Fixes the shared presenter base to the deposit detail view and API types.
 */
package com.zalterix.rental.operator.module.order.deposit.detail;

import com.torvato.rxextention.mvp.BasePresenter;

public abstract class BaseDepositDetailPresenter extends BasePresenter<DepositDetailView, DepositDetailApi> {
}
