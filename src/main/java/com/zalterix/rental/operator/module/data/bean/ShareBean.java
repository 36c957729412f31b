/*
 * Holds the data for an invite-to-buy campaign: activity id, url, reward amount, device count and
 * an invite flag. All five are text with plain getters and setters.
 */
package com.zalterix.rental.operator.module.data.bean;

/**
 * 邀购信息
 */
public class ShareBean {
    private String actId;
    private String actUrl;//邀购地址
    private String credit;//奖励金额
    private String deviceNum;//硬件个数
    private String isInvite;

    public String getIsInvite() {
        return isInvite;
    }

    public void setIsInvite(String isInvite) {
        this.isInvite = isInvite;
    }

    /**
     * deviceNum and credit are text, so callers parse them before counting or doing arithmetic.
     */
    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getActUrl() {
        return actUrl;
    }

    public void setActUrl(String actUrl) {
        this.actUrl = actUrl;
    }
}
