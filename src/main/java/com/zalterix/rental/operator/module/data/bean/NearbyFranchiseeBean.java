package com.zalterix.rental.operator.module.data.bean;

/**
 * 附近的特许经营商
 */
public class NearbyFranchiseeBean {
}
