/*
 * Marker view for the deposit screen, adding nothing to BaseView.
 */
package com.zalterix.rental.operator.module.order.deposit;

import com.torvato.rxextention.mvp.BaseView;

public interface DepositView extends BaseView {
}
