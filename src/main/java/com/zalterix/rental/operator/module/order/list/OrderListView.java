/*
 * Extends the list view with the search text that the presenter sends as the mobile filter.
 */
package com.zalterix.rental.operator.module.order.list;

import com.zalterix.rental.client.baseList.BaseListView;

public interface OrderListView<T> extends BaseListView<T> {

    String getSearchText();
}
