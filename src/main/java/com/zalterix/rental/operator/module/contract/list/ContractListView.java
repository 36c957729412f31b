/*
 * The list view type that ContractListBasePresenter is bound to; it adds nothing to BaseListView.
 */
package com.zalterix.rental.operator.module.contract.list;

import com.zalterix.rental.client.baseList.BaseListView;

public interface ContractListView<T> extends BaseListView<T> {
}
