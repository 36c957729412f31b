/*
 * List view contract for promoted users, adding nothing to BaseListView.
 */
package com.zalterix.rental.operator.module.extension.user;

import com.zalterix.rental.client.baseList.BaseListView;

public interface UserPromotionView<T> extends BaseListView<T> {}
