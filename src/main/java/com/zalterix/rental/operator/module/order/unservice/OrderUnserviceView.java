/*
 * Adds to the base list view the callbacks the presenter calls after a successful order action and
 * after address resolution.
 */
package com.zalterix.rental.operator.module.order.unservice;

import com.zalterix.rental.client.baseList.BaseListView;
import com.zalterix.rental.operator.module.data.bean.AddressEntity;
import com.zalterix.rental.operator.module.data.bean.StoreBean;

public interface OrderUnserviceView<T> extends BaseListView<T> {
    void refreshOrders();
    void onAddressResolved(AddressEntity entity, StoreBean store);
}
