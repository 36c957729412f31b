/*
 * Describes a car model with its specs and the stores that offer it, using ChooseStoreListBean for
 * each store. Unlike CarBrandModelBean, it carries no stock count and is neither a tree node nor
 * Parcelable.
 */
package com.zalterix.rental.operator.module.data.bean;

import java.util.List;

/**
 * <p>
 * 功能描述：车辆列表
 * <p>
 */
public class ChooseStoreBean {
    /**
     * brandModelId : d68be1d731534f47bc6420d877db6a50    车型id
     * picUrl :  图片
     * brandModelName : BH+UTV            名字
     * transKey : A                       变速箱
     * seat : 3                           座位
     * engineCapacity : 0.7L              排量
     * storeList : [{"storeId":"236a9ab6","storeName":"撒旦法1313"}]
     */

    private String brandModelId;
    /**
     * The image location for the model, which the sample above leaves empty.
     */
    private String picUrl;
    private String brandModelName;
    private String transKey;
    /**
     * Stored as seats but exposed through getSeat and setSeat, so the accessor names and the field
     * name differ.
     */
    private int seats;
    private String engineCapacity;
    /**
     * The stores that offer this model, null until set.
     */
    private List<ChooseStoreListBean> storeList;

    public String getBrandModelId() {
        return brandModelId;
    }

    public void setBrandModelId(String brandModelId) {
        this.brandModelId = brandModelId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getBrandModelName() {
        return brandModelName;
    }

    public void setBrandModelName(String brandModelName) {
        this.brandModelName = brandModelName;
    }

    public String getTransKey() {
        return transKey;
    }

    public void setTransKey(String transKey) {
        this.transKey = transKey;
    }

    /**
     * Reads the seats field, which the sample above names seat.
     */
    public int getSeat() {
        return seats;
    }

    public void setSeat(int seat) {
        this.seats = seat;
    }

    public String getEngineCapacity() {
        return engineCapacity;
    }

    public void setEngineCapacity(String engineCapacity) {
        this.engineCapacity = engineCapacity;
    }

    public List<ChooseStoreListBean> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<ChooseStoreListBean> storeList) {
        this.storeList = storeList;
    }

}
