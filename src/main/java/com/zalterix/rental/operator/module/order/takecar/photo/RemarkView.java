/*
 * Screen contract exposing the entered mileage, the fuel level and the pickup-or-return mode.
 */
package com.zalterix.rental.operator.module.order.takecar.photo;

import com.torvato.rxextention.mvp.BaseView;

/**
 * 备注 view
 *
 */

public interface RemarkView extends BaseView {
    String getMileage();

    boolean isTakeCar();

    String getOil();
}
