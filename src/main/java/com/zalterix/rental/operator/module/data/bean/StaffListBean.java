/*
 * Holds the staff list returned for a store together with that store's name. Both are stored as
 * set, and the list getter returns the same reference it was given.
 */
package com.zalterix.rental.operator.module.data.bean;

import java.util.List;

/**
 * 员工列表 - 返回数据
 */
public class StaffListBean {

    private List<StaffInfoBean> staffList;
    private String storeName;

    public List<StaffInfoBean> getStaffList() {
        return staffList;
    }

    public void setStaffList(List<StaffInfoBean> staffList) {
        this.staffList = staffList;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
