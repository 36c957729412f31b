package com.zalterix.rental.operator.module.insurance;

import com.zalterix.rental.operator.module.data.bean.InsuranceBean;

import java.util.List;

import k.a.i_2;

/**
 * Fetches the insurances attached to one order id.
 */
public interface InsuranceModel {
    i_2<List<InsuranceBean>> fetchInsurances(String orderId);
}
