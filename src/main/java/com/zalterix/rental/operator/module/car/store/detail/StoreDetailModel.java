/*
 * Empty model contract; the presenter's createModel returns null for it.
 */
package com.zalterix.rental.operator.module.car.store.detail;

public interface StoreDetailModel {
}
