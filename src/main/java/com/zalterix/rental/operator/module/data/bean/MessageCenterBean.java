package com.zalterix.rental.operator.module.data.bean;

/**
 * 消息
 */
public class MessageCenterBean {
}
