/*
 * Describes one nearby store, with ids and names as text and the daily price and distance as
 * double. It serves both as a leaf node for a BaseNode-based list adapter and as a Parcelable.
 * writeToParcel writes the four strings and then distance and dailyPrice, and the Parcel
 * constructor reads them back in exactly that order. That order differs from the field declaration
 * order, so a new field must be added at the same position in both methods.
 */
package com.zalterix.rental.operator.module.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * - 附近门店列表数据实体类
 */
public class StoreListBean extends BaseNode implements Parcelable {

    /**
     * storeId : 121859591211954176 门店id
     * franchiseeId : 121858593312932864 经营人id
     * dailyPrice : 10.00
     * distance : 100
     * storeName : 门店名称
     * franchiseeName : 经营人名称
     */

    private String storeId;
    private String franchiseeId;
    private double dailyPrice;
    private double distance;
    private String storeName;
    private String  franchiseeName;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getFranchiseeId() {
        return franchiseeId;
    }

    public void setFranchiseeId(String franchiseeId) {
        this.franchiseeId = franchiseeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getFranchiseeName() {
        return franchiseeName;
    }

    public void setFranchiseeName(String franchiseeName) {
        this.franchiseeName = franchiseeName;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getDailyPrice() {
        return dailyPrice;
    }

    public void setDailyPrice(double dailyPrice) {
        this.dailyPrice = dailyPrice;
    }

    /**
     * Returning null gives this node no child nodes.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used, and every field is written unconditionally.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.storeId);
        dest.writeString(this.franchiseeId);
        dest.writeString(this.storeName);
        dest.writeString(this.franchiseeName);
        dest.writeDouble(this.distance);
        dest.writeDouble(this.dailyPrice);
    }

    public StoreListBean() {
    }

    /**
     * The reads follow the writeToParcel order: four strings, then distance before dailyPrice.
     * Both of the last two are doubles, so swapping the two readDouble calls would silently
     * exchange price and distance.
     */
    protected StoreListBean(Parcel in) {
        this.storeId = in.readString();
        this.franchiseeId = in.readString();
        this.storeName = in.readString();
        this.franchiseeName = in.readString();
        this.distance = in.readDouble();
        this.dailyPrice = in.readDouble();
    }

    /**
     * Lets Android rebuild StoreListBean instances and arrays from a Parcel through the protected
     * constructor.
     */
    public static final Creator<StoreListBean> CREATOR = new Creator<StoreListBean>() {
        @Override
        public StoreListBean createFromParcel(Parcel source) {
            return new StoreListBean(source);
        }

        @Override
        public StoreListBean[] newArray(int size) {
            return new StoreListBean[size];
        }
    };
}
