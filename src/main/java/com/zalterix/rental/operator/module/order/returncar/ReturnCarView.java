/*
 * Screen contract through which the presenter hands loaded order fares over for display.
 */
package com.zalterix.rental.operator.module.order.returncar;

import com.zalterix.rental.operator.module.data.bean.ReturnOrderFare;
import com.torvato.rxextention.mvp.BaseView;

public interface ReturnCarView extends BaseView {

    void showOrderFare(ReturnOrderFare orderFare);
}
