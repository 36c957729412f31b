/*
 * Abstract presenter base that fixes the paged-list presenter to the order list view and order
 * list API.
 */
package com.zalterix.rental.operator.module.order.list;

import com.zalterix.rental.client.baseList.PagedListPresenter;
import com.zalterix.rental.operator.module.data.bean.OrderBean;

public abstract class BaseOrderListPresenter extends
                PagedListPresenter<OrderListView<OrderBean>,OrderListApi> {
}
