/*
 * Single-field holder for the URL of a payment code; it is not Parcelable.
 */
package com.zalterix.rental.operator.module.data.bean;

/**
 * 支付宝收款码
 */
public class AliBarcodeBean {

    private String codeUrl;

    public String getCodeUrl() {
        return codeUrl;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }
}
