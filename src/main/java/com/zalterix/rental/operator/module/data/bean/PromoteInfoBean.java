/*
 * Holds promotion details as four plain strings: poster, promotion URL, store name and name. Each
 * has a getter and setter, and none is checked.
 */
package com.zalterix.rental.operator.module.data.bean;

/**
 * 推广信息
 */
public class PromoteInfoBean {

    /**
     * All four fields start as null until set, so callers must handle a missing poster or URL.
     */
    private String poster;
    private String promotionUrl;
    private String storeName;
    private String name;

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getPromotionUrl() {
        return promotionUrl;
    }

    public void setPromotionUrl(String promotionUrl) {
        this.promotionUrl = promotionUrl;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
