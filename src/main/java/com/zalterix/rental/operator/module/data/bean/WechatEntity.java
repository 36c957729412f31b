package com.zalterix.rental.operator.module.data.bean;

/**
 * 微信支付参数
 */
public class WechatEntity {
}
