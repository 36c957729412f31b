/*
 * Holds a default price as text and a list of SpecialPriceBean entries, each pairing a fee with a
 * date, exactly as received. Nothing here picks which price applies to a given day.
 */
package com.zalterix.rental.operator.module.data.bean;

import java.util.List;

public class PriceCalendarBean {

    /**
     * defaultPrice : 12
     * specialPrice : [{"dailyFee":"0.01","feeDate":1545811200000},{"dailyFee":"120.06","feeDate":1548748800000}]
     */

    private String defaultPrice;
    private List<SpecialPriceBean> specialPrice;

    public String getDefaultPrice() {
        return defaultPrice;
    }

    public void setDefaultPrice(String defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public List<SpecialPriceBean> getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(List<SpecialPriceBean> specialPrice) {
        this.specialPrice = specialPrice;
    }

}
