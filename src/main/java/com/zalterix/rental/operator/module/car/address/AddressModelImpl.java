/*
 * Model that AddressPresenter creates; it has no behaviour of its own.
 */
package com.zalterix.rental.operator.module.car.address;

public class AddressModelImpl implements AddressModel {
}
