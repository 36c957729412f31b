/*
 * Holds one promoted user as a mobile number and an expiration time. Both are plain strings with
 * no parsing or checks.
 */
package com.zalterix.rental.operator.module.data.bean;

/**
 * 推广的用户
 */
public class UserPromotionBean {

    private String mobile;
    private String expirationTime;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }
}
