/*
 * Model type for the address screen; it declares no operations.
 */
package com.zalterix.rental.operator.module.car.address;

public interface AddressModel {
}
