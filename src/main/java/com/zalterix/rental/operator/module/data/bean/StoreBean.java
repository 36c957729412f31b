/*
 * Holds one store's identity, location, contact details and opening hours. It serves both as a
 * leaf item in a node-based list adapter through BaseNode and as a Parcelable that can be passed
 * between Android components. The 14 fields are written by writeToParcel and read back by the
 * Parcel constructor in one fixed sequence, with CREATOR as the entry point for rebuilding.
 * Accessors are plain, and nothing is validated or derived.
 */
package com.zalterix.rental.operator.module.data.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 门店
 */
public class StoreBean extends BaseNode implements Parcelable {

    /**
     * name and storeName are separate fields, and nothing in this class copies one into the other.
     */
    private String name;
    private String storeName;
    private String storeId;
    /**
     * An int code whose values are not defined here. It defaults to 0 when never set.
     */
    private int addressType;
    /**
     * Latitude and longitude default to 0.0 when unset, which is a valid coordinate, so an unset
     * store cannot be told apart from one at 0,0.
     */
    private double lat;
    private double lng;
    private String city;
    private String cityAdcode;
    private String franchiseeName;
    private String address;
    private String openTime;
    private String closeTime;
    private String storePhone;
    /**
     * Kept as a String, so it cannot be used for numeric sorting or comparison without parsing.
     */
    private String distance;

    public StoreBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public int getAddressType() {
        return addressType;
    }

    public void setAddressType(int addressType) {
        this.addressType = addressType;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityAdcode() {
        return cityAdcode;
    }

    public void setCityAdcode(String cityAdcode) {
        this.cityAdcode = cityAdcode;
    }

    public String getFranchiseeName() {
        return franchiseeName;
    }

    public void setFranchiseeName(String franchiseeName) {
        this.franchiseeName = franchiseeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * Returning null tells the node adapter that this store has no child nodes, so it appears as a
     * single row that cannot expand.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is fixed: three strings, one int, two doubles, then eight strings. The Parcel
        // stores no field names, so any change here must be mirrored in the constructor below.
        dest.writeString(this.name);
        dest.writeString(this.storeName);
        dest.writeString(this.storeId);
        dest.writeInt(this.addressType);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.city);
        dest.writeString(this.cityAdcode);
        dest.writeString(this.franchiseeName);
        dest.writeString(this.address);
        dest.writeString(this.openTime);
        dest.writeString(this.closeTime);
        dest.writeString(this.storePhone);
        dest.writeString(this.distance);
    }

    /**
     * Reads in exactly the write order. A mismatch, such as reading an int where a string was
     * written, garbles that field and every one after it.
     */
    protected StoreBean(Parcel in) {
        this.name = in.readString();
        this.storeName = in.readString();
        this.storeId = in.readString();
        this.addressType = in.readInt();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.city = in.readString();
        this.cityAdcode = in.readString();
        this.franchiseeName = in.readString();
        this.address = in.readString();
        this.openTime = in.readString();
        this.closeTime = in.readString();
        this.storePhone = in.readString();
        this.distance = in.readString();
    }

    public static final Creator<StoreBean> CREATOR = new Creator<StoreBean>() {
        @Override
        public StoreBean createFromParcel(Parcel source) {
            return new StoreBean(source);
        }

        @Override
        public StoreBean[] newArray(int size) {
            return new StoreBean[size];
        }
    };
}
