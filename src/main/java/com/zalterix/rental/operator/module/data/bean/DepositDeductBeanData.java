/*
 * Wraps a single list of DepositDeductBean entries, null until set.
 */
package com.zalterix.rental.operator.module.data.bean;

import java.util.List;

public class DepositDeductBeanData {

    private List<DepositDeductBean> list;

    public List<DepositDeductBean> getList() {
        return list;
    }

    public void setList(List<DepositDeductBean> list) {
        this.list = list;
    }
}
