package com.zalterix.rental.operator.module.data.bean;

/**
 * 订单列表项
 */
public class OrderListBean {
}
