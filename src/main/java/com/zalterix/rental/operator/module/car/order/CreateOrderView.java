/*
 * Callbacks and queries the presenter uses on the order-creation screen. They cover result
 * callbacks for network loads, text setters for chosen places, and two reads of user input: the
 * door-to-door switch and the typed amount.
 */
package com.zalterix.rental.operator.module.car.order;

import com.zalterix.rental.operator.module.data.bean.MiniProgramShareBean;
import com.zalterix.rental.operator.module.data.bean.OrderDetailFareBean;
import com.zalterix.rental.operator.module.data.bean.StoreBean;
import com.zalterix.rental.operator.module.data.bean.SystemBean;
import com.torvato.rxextention.mvp.BaseView;

public interface CreateOrderView extends BaseView {
    void onStoreInfo(StoreBean storeInfo);

    void onOrderSubmitted(MiniProgramShareBean info);

    boolean isDoorToDoor();

    String getAmount();

    void showFareDetail(OrderDetailFareBean fareEntity);

    void setPickCityText(String name);

    void setPickAddressText(String title);

    void setReturnCityText(String name);

    void setReturnAddressText(String title);

    void onSystemList(SystemBean bean);
}
