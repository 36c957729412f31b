package com.zalterix.rental.operator.module.data.bean;

/**
 * 违章详情
 */
public class VehicleViolationsDetailLogBean {
}
