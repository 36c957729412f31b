/*
 * Gives the order promotion list its own view type. It adds nothing to BaseListView.
 */
package com.zalterix.rental.operator.module.extension.order;

import com.zalterix.rental.client.baseList.BaseListView;

public interface OrderPromotionView<T> extends BaseListView<T> {
}
