/*
 * Describes a car brand model with its specs and per-store stock, and serves two roles. As a
 * BaseNode its stores become child nodes for a node-based list adapter, and as a Parcelable it can
 * be passed between components. writeToParcel and the Parcel constructor must handle the same
 * eight fields in the same order.
 */
package com.zalterix.rental.operator.module.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * <p>
 * 功能描述：车辆列表
 * <p>
 *
 */
public class CarBrandModelBean extends BaseNode implements android.os.Parcelable {
    /**
     * brandModelId : 3b238252e6c54de99384ebbfa2ebc444
     * brandModelName : 宝马X3
     * transKey : A
     * seats : 1
     * engineCapacity : 1.5L
     * quantity : 101
     * storeList : [{"storeId":"fdfdfd","storeName":"测试","quantity":5}]
     */
    private String brandModelId;
    private String picUrl;
    private String brandModelName;
    private String transKey;
    private int seats;
    private String engineCapacity;
    private int quantity;
    /**
     * The store entries for this model, which getChildNode exposes as child nodes.
     */
    private List<StoreListBean> storeList;


    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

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

    public int getSeats() {
        return seats;
    }

    public void setSeats(int seats) {
        this.seats = seats;
    }

    public String getEngineCapacity() {
        return engineCapacity;
    }

    public void setEngineCapacity(String engineCapacity) {
        this.engineCapacity = engineCapacity;
    }

    public List<StoreListBean> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<StoreListBean> storeList) {
        this.storeList = storeList;
    }

    /**
     * Returns a fresh list holding the store entries as BaseNode children, so edits to the
     * returned list do not touch storeList. The raw casts only satisfy the type checker. storeList
     * must be non-null here, because it is handed straight to addAll.
     */
    @Override
    public List<BaseNode> getChildNode() {
        List<BaseNode> items = new ArrayList<>();
        items.addAll((Collection<? extends BaseNode>) (Collection) getStoreList());
        return (List<BaseNode>) (Object) items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format: seats and quantity are written as ints, the rest as
     * strings, and the store list comes last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brandModelId);
        dest.writeString(this.picUrl);
        dest.writeString(this.brandModelName);
        dest.writeString(this.transKey);
        dest.writeInt(this.seats);
        dest.writeString(this.engineCapacity);
        dest.writeInt(this.quantity);
        dest.writeList(this.storeList);
    }

    public CarBrandModelBean() {
    }

    protected CarBrandModelBean(Parcel in) {
        this.brandModelId = in.readString();
        this.picUrl = in.readString();
        this.brandModelName = in.readString();
        this.transKey = in.readString();
        // Reads must follow the write order exactly. Swapping seats and engineCapacity, for
        // example, would read an int slot as a string.
        this.seats = in.readInt();   this.engineCapacity = in.readString();
        this.quantity = in.readInt();
        // A new list is created before reading, so storeList is never null after unparcelling.
        this.storeList = new ArrayList<StoreListBean>();
        in.readList(this.storeList, StoreListBean.class.getClassLoader());
    }

    /**
     * The Creator that Parcel uses to rebuild instances through the protected constructor.
     */
    public static final Parcelable.Creator<CarBrandModelBean> CREATOR
            = new Parcelable.Creator<CarBrandModelBean>() {
        @Override
        public CarBrandModelBean createFromParcel(Parcel source) {
            return new CarBrandModelBean(source);
        }

        @Override
        public CarBrandModelBean[] newArray(int size) {
            return new CarBrandModelBean[size];
        }
    };
}
