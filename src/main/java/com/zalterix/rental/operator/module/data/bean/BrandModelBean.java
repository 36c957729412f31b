/*
 * A brand with its id, name, picture URL and list of models, in the form CarListView.showBrands
 * receives it.
 */
package com.zalterix.rental.operator.module.data.bean;

import java.util.List;

/**
 * 品牌及其车型
 */
public class BrandModelBean {

    private String brandId;
    private String brandName;
    private String picUrl;
    /**
     * Null until it is set, so code that iterates over it must check for null first.
     */
    private List<ModelBean> brandModels;

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public List<ModelBean> getBrandModels() {
        return brandModels;
    }

    public void setBrandModels(List<ModelBean> brandModels) {
        this.brandModels = brandModels;
    }
}
