/*
 * Mutable address record that can be passed between screens as a Parcelable. It holds seven text
 * fields and a latitude/longitude pair. writeToParcel writes them in one fixed order, and the
 * Parcel constructor reads them back in that same order. Android calls that constructor through
 * CREATOR when it rebuilds the object.
 */
package com.zalterix.rental.operator.module.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 地址（定位、逆地理编码、POI 搜索的结果）
 */
public class AddressEntity implements Parcelable {

    private String title;
    private String address;
    private String province;
    private String city;
    private String district;
    private String adCode;
    private String poiId;
    /**
     * Coordinates are primitives, so an entity whose coordinates were never set reports 0.0 for
     * both rather than null.
     */
    private double lat;
    private double lng;

    /**
     * Empty constructor for code that fills the fields through setters.
     */
    public AddressEntity() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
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

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: strings first, then lat, then lng. A new field must go
        // in at the same position here and in the Parcel constructor, or every later field reads
        // shifted values.
        dest.writeString(this.title);
        dest.writeString(this.address);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.adCode);
        dest.writeString(this.poiId);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
    }

    /**
     * Must mirror writeToParcel exactly; a null string written there reads back as null here.
     */
    protected AddressEntity(Parcel in) {
        this.title = in.readString();
        this.address = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.adCode = in.readString();
        this.poiId = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
    }

    /**
     * Android finds this public static field by name to rebuild the object; newArray only
     * allocates an empty array.
     */
    public static final Creator<AddressEntity> CREATOR = new Creator<AddressEntity>() {
        @Override
        public AddressEntity createFromParcel(Parcel source) {
            return new AddressEntity(source);
        }

        @Override
        public AddressEntity[] newArray(int size) {
            return new AddressEntity[size];
        }
    };
}
