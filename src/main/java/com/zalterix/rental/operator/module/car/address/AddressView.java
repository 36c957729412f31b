/*
 * View callback through which AddressPresenter delivers address search results.
 */
package com.zalterix.rental.operator.module.car.address;

import com.zalterix.rental.operator.module.data.bean.AddressEntity;
import com.torvato.rxextention.mvp.BaseView;

import java.util.List;

public interface AddressView extends BaseView {
    void showSearchResults(List<AddressEntity> addresses);
}
