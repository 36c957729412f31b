package com.zalterix.rental.operator.module.data.bean;

/**
 * 可选门店
 */
public class ChooseStoreListBean {
}
