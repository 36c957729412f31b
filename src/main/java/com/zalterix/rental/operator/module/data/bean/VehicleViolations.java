package com.zalterix.rental.operator.module.data.bean;

/**
 * 违章记录
 */
public class VehicleViolations {
}
