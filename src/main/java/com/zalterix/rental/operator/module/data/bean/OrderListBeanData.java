/*
 * Wraps one page of rental order list items together with two text flags. The flags tell the list
 * whether more pages can be loaded and whether pull to refresh applies.
 */
package com.zalterix.rental.operator.module.data.bean;

import java.util.List;

public class OrderListBeanData {
    // 加载更多 - 0: 可加载更多 | 1: 数据加载完毕，无更多数据
    private String loadMoreIndex;
    //刷新       - 0: 说明可以进行下拉刷新 | 1: 说明没有数据，不需要刷新
    private String refreshIndex;
    //租车订单信息
    private List<OrderListBean> orderInfoVOS;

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
     * Returns null if no list has been set, so callers check before iterating.
     */
    public List<OrderListBean> getOrderInfoVOS() {
        return orderInfoVOS;
    }

    public void setOrderInfoVOS(List<OrderListBean> orderInfoVOS) {
        this.orderInfoVOS = orderInfoVOS;
    }

}
