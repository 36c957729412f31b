/*
 * Data source contract for buying one insurance entry, with the result arriving as a string
 * observable.
 */
package com.zalterix.rental.operator.module.insurance.submit;

import io.reactivex.Observable;

public interface SubmitInsuranceModel {
    Observable<String> submitInsurance(String orderId, String insuranceId, String information);
}
