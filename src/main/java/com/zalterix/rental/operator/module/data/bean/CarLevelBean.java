package com.zalterix.rental.operator.module.data.bean;

/**
 * 车型级别
 */
public class CarLevelBean {
}
