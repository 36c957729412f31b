/*
 * Data source contract: one call returns an observable list of an order's insurance entries.
 */
package com.zalterix.rental.operator.module.insurance;

import com.zalterix.rental.operator.module.data.bean.InsuranceBean;

import java.util.List;

import io.reactivex.Observable;

public interface InsuranceModel {
    Observable<List<InsuranceBean>> fetchInsurances(String orderId);
}
