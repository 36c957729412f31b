package com.zalterix.rental.operator.module.data.bean;

/**
 * 领券中心的优惠券
 */
public class CouponCenterBean {
}
