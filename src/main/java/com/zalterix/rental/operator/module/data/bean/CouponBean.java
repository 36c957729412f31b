package com.zalterix.rental.operator.module.data.bean;

/**
 * 优惠券
 */
public class CouponBean {
}
