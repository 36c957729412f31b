package com.zalterix.rental.operator.module.data.bean;

/**
 * 广告
 */
public class AdBean {
}
