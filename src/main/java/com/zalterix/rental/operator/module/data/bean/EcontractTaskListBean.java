/*
 * An e-contract task that can be passed as a Parcelable, together with its participants and its
 * sponsor. writeToParcel writes the scalar fields, then the participant list as a typed list, then
 * the sponsor as a nested Parcelable. The Parcel constructor reads them in that same order. It
 * rebuilds the participants through ParticipantsBean.CREATOR and the sponsor through the nested
 * SponsorBean class, which parcels its own name and creation time.
 */
package com.zalterix.rental.operator.module.data.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * 电子合同任务，status 1 签署中 2 已撤回 3 已完成
 */
public class EcontractTaskListBean implements Parcelable {

    /**
     * Plain int that reads 0 when it is unset, which is none of the listed status codes.
     */
    private int status;
    private String url;
    private String theme;
    private String taskId;
    private String withdrawReason;
    private List<ParticipantsBean> participants;
    private SponsorBean sponsor;

    public EcontractTaskListBean() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getWithdrawReason() {
        return withdrawReason;
    }

    public void setWithdrawReason(String withdrawReason) {
        this.withdrawReason = withdrawReason;
    }

    public List<ParticipantsBean> getParticipants() {
        return participants;
    }

    public void setParticipants(List<ParticipantsBean> participants) {
        this.participants = participants;
    }

    public SponsorBean getSponsor() {
        return sponsor;
    }

    public void setSponsor(SponsorBean sponsor) {
        this.sponsor = sponsor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeString(this.url);
        dest.writeString(this.theme);
        dest.writeString(this.taskId);
        dest.writeString(this.withdrawReason);
        // writeTypedList stores the size, or a null marker, and then each element, so the read
        // side must use createTypedArrayList with the matching CREATOR; a null list reads back as
        // null.
        dest.writeTypedList(this.participants);
        // The sponsor is written with its class name, so readParcelable needs a class loader that
        // can find SponsorBean; a null sponsor reads back as null.
        dest.writeParcelable(this.sponsor, flags);
    }

    protected EcontractTaskListBean(Parcel in) {
        this.status = in.readInt();
        this.url = in.readString();
        this.theme = in.readString();
        this.taskId = in.readString();
        this.withdrawReason = in.readString();
        // Must stay after withdrawReason and before the sponsor to match the write order.
        this.participants = in.createTypedArrayList(ParticipantsBean.CREATOR);
        this.sponsor = in.readParcelable(SponsorBean.class.getClassLoader());
    }

    public static final Creator<EcontractTaskListBean> CREATOR = new Creator<EcontractTaskListBean>() {
        @Override
        public EcontractTaskListBean createFromParcel(Parcel source) {
            return new EcontractTaskListBean(source);
        }

        @Override
        public EcontractTaskListBean[] newArray(int size) {
            return new EcontractTaskListBean[size];
        }
    };

    /**
     * 发起人
     */
    public static class SponsorBean implements Parcelable {

        private String name;
        private String createTime;

        public SponsorBean() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Name, then time; the Parcel constructor below reads in this order.
            dest.writeString(this.name);
            dest.writeString(this.createTime);
        }

        protected SponsorBean(Parcel in) {
            this.name = in.readString();
            this.createTime = in.readString();
        }

        /**
         * The outer readParcelable finds this field to rebuild the sponsor, so it must stay public
         * and static.
         */
        public static final Creator<SponsorBean> CREATOR = new Creator<SponsorBean>() {
            @Override
            public SponsorBean createFromParcel(Parcel source) {
                return new SponsorBean(source);
            }

            @Override
            public SponsorBean[] newArray(int size) {
                return new SponsorBean[size];
            }
        };
    }
}
