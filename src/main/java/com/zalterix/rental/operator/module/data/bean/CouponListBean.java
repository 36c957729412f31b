/*
 * One page of CouponBean entries in couponVOS, with string cursors refreshIndex and loadMoreIndex.
 * It matches CouponCenterListBean field for field except for the element type.
 */
package com.zalterix.rental.operator.module.data.bean;

import java.util.List;

public class CouponListBean {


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

    private List<CouponBean> couponVOS;

    public List<CouponBean> getCouponVOS() {
        return couponVOS;
    }

    public void setCouponVOS(List<CouponBean> couponVOS) {
        this.couponVOS = couponVOS;
    }
}
