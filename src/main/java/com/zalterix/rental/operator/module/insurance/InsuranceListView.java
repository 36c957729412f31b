/*
 * List view contract for insurance screens, adding nothing to the base list view.
 */
package com.zalterix.rental.operator.module.insurance;

import com.zalterix.rental.client.baseList.BaseListView;

public interface InsuranceListView<T> extends BaseListView<T> {

}
