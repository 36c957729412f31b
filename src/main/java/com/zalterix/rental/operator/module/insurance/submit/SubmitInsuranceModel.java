package com.zalterix.rental.operator.module.insurance.submit;

import k.a.i_2;

/**
 * Submits a remark for one order's insurance; the call yields a single string.
 */
public interface SubmitInsuranceModel {
    i_2<String> submitInsurance(String orderId, String insuranceId, String information);
}
