/*
 * Fixes the address presenter's view type to AddressView and its model to AddressModel.
 */
package com.zalterix.rental.operator.module.car.address;

import com.torvato.rxextention.mvp.BasePresenter;

public abstract class AddressBasePresenter extends BasePresenter<AddressView, AddressModel> {
}
