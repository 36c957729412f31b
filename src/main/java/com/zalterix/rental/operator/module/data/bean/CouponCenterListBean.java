/*
 * One page of CouponCenterBean entries in couponVOS, plus refreshIndex and loadMoreIndex cursors
 * kept as strings. It has the same shape as CouponListBean but a different element type.
 */
package com.zalterix.rental.operator.module.data.bean;

import java.util.List;

public class CouponCenterListBean {


    private String loadMoreIndex;
    private String refreshIndex;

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

    private List<CouponCenterBean> couponVOS;

    public List<CouponCenterBean> getCouponVOS() {
        return couponVOS;
    }

    public void setCouponVOS(List<CouponCenterBean> couponVOS) {
        this.couponVOS = couponVOS;
    }
}
