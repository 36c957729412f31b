/*
 * Holds a contract template's name, id and URL plus a nested TemplateInfoBean, and makes the whole
 * object Parcelable. writeToParcel writes the nested bean first and then the three strings, and
 * the Parcel constructor reads them back in that same sequence.
 */
package com.zalterix.rental.operator.module.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 合同模板
 */
public class TemplateBean implements Parcelable {

    /**
     * The nested template details are carried by reference. Parceling writes them inside this
     * bean's Parcel, so the receiver gets its own rebuilt copy.
     */
    private TemplateInfoBean econtractTemplate;
    private String name;
    private String templateId;
    private String url;

    public TemplateBean() {
    }

    public TemplateInfoBean getEcontractTemplate() {
        return econtractTemplate;
    }

    public void setEcontractTemplate(TemplateInfoBean econtractTemplate) {
        this.econtractTemplate = econtractTemplate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the nested object's class name before its data, and writes a
        // null marker when econtractTemplate is null.
        dest.writeParcelable(this.econtractTemplate, flags);
        dest.writeString(this.name);
        dest.writeString(this.templateId);
        dest.writeString(this.url);
    }

    protected TemplateBean(Parcel in) {
        // The class loader lets the reader find TemplateInfoBean by the class name recorded above.
        // A null written there reads back as null.
        this.econtractTemplate = in.readParcelable(TemplateInfoBean.class.getClassLoader());
        this.name = in.readString();
        this.templateId = in.readString();
        this.url = in.readString();
    }

    public static final Creator<TemplateBean> CREATOR = new Creator<TemplateBean>() {
        @Override
        public TemplateBean createFromParcel(Parcel source) {
            return new TemplateBean(source);
        }

        @Override
        public TemplateBean[] newArray(int size) {
            return new TemplateBean[size];
        }
    };
}
