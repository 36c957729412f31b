/*
 * Marker view for the cancel screen; it adds nothing to BaseView.
 */
package com.zalterix.rental.operator.module.order.cancel;

import com.torvato.rxextention.mvp.BaseView;

public interface CancelOrderView extends BaseView {
}
