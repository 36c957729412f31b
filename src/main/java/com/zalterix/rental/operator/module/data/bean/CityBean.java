/*
 * City record used both by an indexed list and as an intent extra. getIndexField returns the name,
 * so the index list sorts cities by name. writeToParcel and the Parcel constructor move id, name
 * and adCode, in that order.
 */
package com.zalterix.rental.operator.module.data.bean;

import android.os.Parcel;
import android.os.Parcelable;
import cn.ittiger.indexlist.entity.BaseEntity;

/**
 * 城市，按名称建索引
 */
public class CityBean implements BaseEntity, Parcelable {

    private String id;
    private String name;
    private String adCode;

    public CityBean() {
    }

    /**
     * Leaves adCode null, and that null is what loadStores reads for cityAdcode if this city is
     * passed to it.
     */
    public CityBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    @Override
    public String getIndexField() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.adCode);
    }

    protected CityBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.adCode = in.readString();
    }

    public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel source) {
            return new CityBean(source);
        }

        @Override
        public CityBean[] newArray(int size) {
            // Only allocates the array; the elements stay null.
            return new CityBean[size];
        }
    };
}
