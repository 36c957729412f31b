package com.zalterix.rental.operator.module.data.bean;

/**
 * 推荐车型
 */
public class RecommendListBean {
}
