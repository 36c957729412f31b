/*
 * Ties the withdraw presenter to its view and service types.
 */
package com.zalterix.rental.operator.module.contract.withdraw;

import com.torvato.rxextention.mvp.BasePresenter;

public abstract class WithdrawBasePresenter extends BasePresenter<WithdrawView, WithdrawService> {
}
