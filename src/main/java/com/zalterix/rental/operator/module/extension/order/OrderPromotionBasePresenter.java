/*
 * Fixes the paged-list presenter's types to a view of OrderPromotionBean items and to
 * OrderPromotionModel. It adds no members.
 */
package com.zalterix.rental.operator.module.extension.order;

import com.zalterix.rental.client.baseList.PagedListPresenter;
import com.zalterix.rental.operator.module.data.bean.OrderPromotionBean;

public abstract class OrderPromotionBasePresenter extends PagedListPresenter<OrderPromotionView<OrderPromotionBean>, OrderPromotionModel> {
}
