/*
 * Pairs one daily fee, kept as text, with a date held as a long. Both are stored as received,
 * without converting or checking either one.
 */
package com.zalterix.rental.operator.module.data.bean;

public class SpecialPriceBean {
    /**
     * dailyFee : 0.01
     * feeDate : 1545811200000
     */

    private String dailyFee;
    private long feeDate;

    public String getDailyFee() {
        return dailyFee;
    }

    public void setDailyFee(String dailyFee) {
        this.dailyFee = dailyFee;
    }

    public long getFeeDate() {
        return feeDate;
    }

    public void setFeeDate(long feeDate) {
        this.feeDate = feeDate;
    }
}
