/*
 * View contract for the withdraw screen; it adds nothing to BaseView.
 */
package com.zalterix.rental.operator.module.contract.withdraw;

import com.torvato.rxextention.mvp.BaseView;

public interface WithdrawView extends BaseView{
}
