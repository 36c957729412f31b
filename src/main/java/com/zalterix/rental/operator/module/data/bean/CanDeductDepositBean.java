/*
 * Holds the deductible deposit amount and the deduct flag, both as strings exactly as received, so
 * callers must parse or compare them as text.
 */
package com.zalterix.rental.operator.module.data.bean;

public class CanDeductDepositBean {


    /**
     * amount : 3333.22   可抵扣押金金额
     * canDeduct : 2000    是否可以抵扣订单 1 可以 0 不可以
     */

    private String amount;
    private String canDeduct;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCanDeduct() {
        return canDeduct;
    }

    public void setCanDeduct(String canDeduct) {
        this.canDeduct = canDeduct;
    }
}
