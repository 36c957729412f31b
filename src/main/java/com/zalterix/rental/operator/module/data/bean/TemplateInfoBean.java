/*
 * Carries a template's field info string together with its sign and role lists, and can be passed
 * between Android components as a Parcelable. writeToParcel writes the three fields in a fixed
 * order and the Parcel constructor reads them back in that same order, so a new field must be
 * added at the same position in both.
 */
package com.zalterix.rental.operator.module.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TemplateInfoBean implements Parcelable {

    private String fieldInfo;
    private List<SignInfoBean> signInfo;
    private List<RoleInfoBean> roleInfo;

    public String getFieldInfo() {
        return fieldInfo;
    }

    public void setFieldInfo(String fieldInfo) {
        this.fieldInfo = fieldInfo;
    }

    public List<SignInfoBean> getSignInfo() {
        return signInfo;
    }

    public void setSignInfo(List<SignInfoBean> signInfo) {
        this.signInfo = signInfo;
    }

    public List<RoleInfoBean> getRoleInfo() {
        return roleInfo;
    }

    public void setRoleInfo(List<RoleInfoBean> roleInfo) {
        this.roleInfo = roleInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the reads in the Parcel constructor, or the values land in
        // the wrong fields.
        dest.writeString(this.fieldInfo);
        dest.writeList(this.signInfo);
        dest.writeList(this.roleInfo);
    }

    public TemplateInfoBean() {
    }

    protected TemplateInfoBean(Parcel in) {
        this.fieldInfo = in.readString();
        // readList appends into an existing list, so each list field is given a new ArrayList
        // before its contents are read.
        this.signInfo = new ArrayList<>();
        in.readList(this.signInfo, SignInfoBean.class.getClassLoader());
        this.roleInfo = new ArrayList<>();
        in.readList(this.roleInfo, RoleInfoBean.class.getClassLoader());
    }

    /**
     * Parcelable needs this static CREATOR field to rebuild objects through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<TemplateInfoBean> CREATOR = new Parcelable.Creator<TemplateInfoBean>() {
        @Override
        public TemplateInfoBean createFromParcel(Parcel source) {
            return new TemplateInfoBean(source);
        }

        @Override
        public TemplateInfoBean[] newArray(int size) {
            // The array holds only nulls; the caller fills it.
            return new TemplateInfoBean[size];
        }
    };
}
