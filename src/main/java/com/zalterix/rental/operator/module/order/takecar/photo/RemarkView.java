package com.zalterix.rental.operator.module.order.takecar.photo;

import com.torvato.rxextention.mvp.IView;

/**
 * 备注 view
 *
 */

public interface RemarkView extends IView {
    /**
     * Returns the mileage text, trimmed; it may be empty.
     */
    String getMileage();

    boolean isTakeCar();

    String getOil();
}
