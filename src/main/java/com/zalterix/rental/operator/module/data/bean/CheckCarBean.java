/*
 * Record of a car inspection: a list of picture URLs plus mileage, oil and remark, all stored as
 * text.
 */
package com.zalterix.rental.operator.module.data.bean;

import java.util.List;

/**
 * 验车信息
 */
public class CheckCarBean {

    private List<String> picUrl;
    /**
     * Mileage and oil are strings, so any arithmetic needs parsing first, and null means the value
     * was never set.
     */
    private String mileage;
    private String oil;
    private String remark;

    public List<String> getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(List<String> picUrl) {
        this.picUrl = picUrl;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getOil() {
        return oil;
    }

    public void setOil(String oil) {
        this.oil = oil;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
