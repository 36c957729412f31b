/*
 * Holds platform-wide settings and texts such as contact details, agreement links, rental limits,
 * penalty and commission values, and feature switches. Every one of them is a String, and the
 * object can be passed through an Android Parcel. Numeric settings therefore arrive as text and
 * must be parsed by the caller, which also has to handle null for any setting that was never set.
 * writeToParcel and the Parcel constructor must move the same fields in the same order, and
 * toString reports only part of them.
 */
package com.zalterix.rental.operator.module.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 系统信息
 */
public class SystemBean implements Parcelable {


    /**
     * depositReturnTime : 15
     * countdownTime : 0
     * orderLimit : 6
     * countTime : 0.5
     * screeningScope : 100
     * returnCommissionRate : 0.3
     */

    /**
     * 取消订单罚款（金额）
     */
    private String cancelPenalty;
    /**
     * 违约取消免责时间，格式要求：小时:分钟（12:00）
     */
    private String responsibilityCancelTime;
    /**
     * 是否开启返认证
     */
    private String isOpenForIDAuth;
    /**
     * 还车时间范围
     */
    private String returnTimeRange;
    /**
     * 车辆类型(0：新车；1：网约车；2：出租车)
     */
    private String deliverType;
    /**
     * 会员注册协议
     */
    private String registerUrl;
    /**
     * 会员邀请好友协议
     */
    private String inviteUrl;
    /**
     * 预约时间(分钟)
     */
    private String earliestOptionalTime;
    /**
     * 实名认证开关
     */
    private String auditStatus;
    /**
     * 必须实名认证后，才能查看参与邀购活动详情
     */
    private String inviteActUrl;
    /**
     * 还车时进行自动违章查询
     */
    private String autoViolationQuiry;
    /**
     * 默认起租天数
     */
    private String defaultRentDay;
    /**
     * 平台简介描述
     */
    private String brief;
    /**
     * 官方qq号
     */
    private String qq;
    /**
     * 版权
     */
    private String copyright;
    private String depositReturnTime;
    /**
     * 用户守时奖励的开始时间(用车n天以内)
     */
    private String countdownTime;
    /**
     * 官方微信号
     */
    private String wechat;
    /**
     * 用户每笔订单最大辆数
     */
    private String orderLimit;
    /**
     * 客服电话
     */
    private String serverPhone;
    private String countTime;
    /**
     * 筛选范围(附近xx千米可租的车辆)
     */
    private String screeningScope;
    /**
     * 还车提成比例，等比例计算
     */
    private String returnCommissionRate;


    /**
     * The text lists eleven fields, brief through returnCommissionRate, in the order they are
     * first written to the parcel. The twelve fields from cancelPenalty to defaultRentDay do not
     * appear in it.
     */
    @Override
    public String toString() {
        return "SystemBean{" +
                "brief='" + brief + '\'' +
                ", qq='" + qq + '\'' +
                ", copyright='" + copyright + '\'' +
                ", depositReturnTime='" + depositReturnTime + '\'' +
                ", countdownTime='" + countdownTime + '\'' +
                ", wechat='" + wechat + '\'' +
                ", orderLimit='" + orderLimit + '\'' +
                ", serverPhone='" + serverPhone + '\'' +
                ", countTime='" + countTime + '\'' +
                ", screeningScope='" + screeningScope + '\'' +
                ", returnCommissionRate='" + returnCommissionRate + '\'' +
                '}';
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getDepositReturnTime() {
        return depositReturnTime;
    }

    public void setDepositReturnTime(String depositReturnTime) {
        this.depositReturnTime = depositReturnTime;
    }

    public String getCountdownTime() {
        return countdownTime;
    }

    public void setCountdownTime(String countdownTime) {
        this.countdownTime = countdownTime;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    /**
     * orderLimit is text. A caller comparing it with a number of cars must parse it first, and
     * Integer.parseInt throws on a null or non-numeric value.
     */
    public String getOrderLimit() {
        return orderLimit;
    }

    public void setOrderLimit(String orderLimit) {
        this.orderLimit = orderLimit;
    }

    public String getServerPhone() {
        return serverPhone;
    }

    public void setServerPhone(String serverPhone) {
        this.serverPhone = serverPhone;
    }

    /**
     * countTime, like every setting here, is a raw string that this class neither parses nor
     * checks.
     */
    public String getCountTime() {
        return countTime;
    }

    public void setCountTime(String countTime) {
        this.countTime = countTime;
    }

    /**
     * screeningScope is text. Its unit is stated only in the field comment and is not applied
     * here.
     */
    public String getScreeningScope() {
        return screeningScope;
    }

    public void setScreeningScope(String screeningScope) {
        this.screeningScope = screeningScope;
    }

    /**
     * returnCommissionRate is a ratio kept as text, and nothing here applies it to any amount.
     */
    public String getReturnCommissionRate() {
        return returnCommissionRate;
    }

    public void setReturnCommissionRate(String returnCommissionRate) {
        this.returnCommissionRate = returnCommissionRate;
    }

    /**
     * The no-argument constructor leaves every field null until a setter sets it.
     */
    public SystemBean() {
    }

    public String getCancelPenalty() {
        return cancelPenalty;
    }

    public void setCancelPenalty(String cancelPenalty) {
        this.cancelPenalty = cancelPenalty;
    }

    /**
     * responsibilityCancelTime is stored without any format check, so a caller splitting it into
     * hours and minutes must cope with other shapes or null.
     */
    public String getResponsibilityCancelTime() {
        return responsibilityCancelTime;
    }

    public void setResponsibilityCancelTime(String responsibilityCancelTime) {
        this.responsibilityCancelTime = responsibilityCancelTime;
    }

    public String getIsOpenForIDAuth() {
        return isOpenForIDAuth;
    }

    public void setIsOpenForIDAuth(String isOpenForIDAuth) {
        this.isOpenForIDAuth = isOpenForIDAuth;
    }

    public String getReturnTimeRange() {
        return returnTimeRange;
    }

    public void setReturnTimeRange(String returnTimeRange) {
        this.returnTimeRange = returnTimeRange;
    }

    /**
     * deliverType is a code held as text and is not restricted to the listed values. Callers
     * compare it as a string such as "0", not as an int.
     */
    public String getDeliverType() {
        return deliverType;
    }

    public void setDeliverType(String deliverType) {
        this.deliverType = deliverType;
    }

    public String getRegisterUrl() {
        return registerUrl;
    }

    public void setRegisterUrl(String registerUrl) {
        this.registerUrl = registerUrl;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public String getEarliestOptionalTime() {
        return earliestOptionalTime;
    }

    public void setEarliestOptionalTime(String earliestOptionalTime) {
        this.earliestOptionalTime = earliestOptionalTime;
    }

    /**
     * auditStatus and isOpenForIDAuth are switches kept as text, so a caller must compare string
     * values. Nothing here turns them into booleans.
     */
    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getInviteActUrl() {
        return inviteActUrl;
    }

    public void setInviteActUrl(String inviteActUrl) {
        this.inviteActUrl = inviteActUrl;
    }

    public String getAutoViolationQuiry() {
        return autoViolationQuiry;
    }

    public void setAutoViolationQuiry(String autoViolationQuiry) {
        this.autoViolationQuiry = autoViolationQuiry;
    }

    public String getDefaultRentDay() {
        return defaultRentDay;
    }

    public void setDefaultRentDay(String defaultRentDay) {
        this.defaultRentDay = defaultRentDay;
    }

    /**
     * 0 means the flattened content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 23 strings by position: the eleven fields from brief to returnCommissionRate go
     * first, then the twelve from cancelPenalty to defaultRentDay. A new field must be written and
     * read at the same position, or every later value shifts into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brief);
        dest.writeString(this.qq);
        dest.writeString(this.copyright);
        dest.writeString(this.depositReturnTime);
        dest.writeString(this.countdownTime);
        dest.writeString(this.wechat);
        dest.writeString(this.orderLimit);
        dest.writeString(this.serverPhone);
        dest.writeString(this.countTime);
        dest.writeString(this.screeningScope);
        dest.writeString(this.returnCommissionRate);
        // The second group starts here with cancelPenalty. This boundary matches the read at the
        // same point in the Parcel constructor.
        dest.writeString(this.cancelPenalty);
        dest.writeString(this.responsibilityCancelTime);
        dest.writeString(this.isOpenForIDAuth);
        dest.writeString(this.returnTimeRange);
        dest.writeString(this.deliverType);
        dest.writeString(this.registerUrl);
        dest.writeString(this.inviteUrl);
        dest.writeString(this.earliestOptionalTime);
        dest.writeString(this.auditStatus);
        dest.writeString(this.inviteActUrl);
        dest.writeString(this.autoViolationQuiry);
        dest.writeString(this.defaultRentDay);
    }

    /**
     * Mirrors writeToParcel with one read per write, in the same order. The number of reads must
     * equal the 23 writes, or fields receive each other's values.
     */
    protected SystemBean(Parcel in) {
        this.brief = in.readString();
        this.qq = in.readString();
        this.copyright = in.readString();
        this.depositReturnTime = in.readString();
        this.countdownTime = in.readString();
        this.wechat = in.readString();
        this.orderLimit = in.readString();
        this.serverPhone = in.readString();
        this.countTime = in.readString();
        this.screeningScope = in.readString();
        this.returnCommissionRate = in.readString();
        this.cancelPenalty = in.readString();
        this.responsibilityCancelTime = in.readString();
        this.isOpenForIDAuth = in.readString();
        this.returnTimeRange = in.readString();
        this.deliverType = in.readString();
        this.registerUrl = in.readString();
        this.inviteUrl = in.readString();
        this.earliestOptionalTime = in.readString();
        this.auditStatus = in.readString();
        this.inviteActUrl = in.readString();
        this.autoViolationQuiry = in.readString();
        this.defaultRentDay = in.readString();
    }

    /**
     * Lets Android rebuild SystemBean instances and arrays from a Parcel through the protected
     * constructor, so the object can travel in an Intent or Bundle.
     */
    public static final Parcelable.Creator<SystemBean> CREATOR = new Parcelable.Creator<SystemBean>() {
        @Override
        public SystemBean createFromParcel(Parcel source) {
            return new SystemBean(source);
        }

        @Override
        public SystemBean[] newArray(int size) {
            return new SystemBean[size];
        }
    };
}
