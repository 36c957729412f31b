/*
 * Fixes the paged-list presenter's view type to OrderBean rows and its model type to
 * OrderUnserviceApi.
 */
package com.zalterix.rental.operator.module.order.unservice;

import com.zalterix.rental.client.baseList.PagedListPresenter;
import com.zalterix.rental.operator.module.data.bean.OrderBean;

public abstract class BaseOrderUnservicePresenter extends PagedListPresenter<OrderUnserviceView<OrderBean>, OrderUnserviceApi> {
}
