/*
 * Wraps one page of OrderBean items with two text flags, loadMoreIndex and refreshIndex. It only
 * stores and returns what its setters receive.
 */
package com.zalterix.rental.operator.module.data.bean;

import java.util.List;

public class OrderListData {

    private String loadMoreIndex;
    private String refreshIndex;
    private List<OrderBean> orderDetailVOS;

    public String getLoadMoreIndex() {
        return loadMoreIndex;
    }

    public void setLoadMoreIndex(String loadMoreIndex) {
        this.loadMoreIndex = loadMoreIndex;
    }

    public String getRefreshIndex() {
        return refreshIndex;
    }

    public void setRefreshIndex(String refreshIndex) {
        this.refreshIndex = refreshIndex;
    }

    /**
     * Returns the stored list reference itself, so changes made through it also show in this
     * object.
     */
    public List<OrderBean> getOrderDetailVOS() {
        return orderDetailVOS;
    }

    public void setOrderDetailVOS(List<OrderBean> orderDetailVOS) {
        this.orderDetailVOS = orderDetailVOS;
    }

}
