package com.zalterix.rental.operator.module.data.bean;

/**
 * 租车指南
 */
public class RentalGuideBean {
}
