/*
 * Pairs a section title with its list of AreaBean entries. The list is kept by reference, so later
 * changes to the caller's list show through getAreaBeans.
 */
package com.zalterix.rental.operator.module.data.bean;

import java.util.List;

/**
 * <p>
 * 功能描述：服务范围
 * <p>
 */
public class AreaListBean {
    /**
     * 租车服务
     */
    private String title;

    private List<AreaBean> mAreaBeans;

    public AreaListBean(String title, List<AreaBean> areaBeans) {
        this.title = title;
        mAreaBeans = areaBeans;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<AreaBean> getAreaBeans() {
        return mAreaBeans;
    }

    public void setAreaBeans(List<AreaBean> areaBeans) {
        mAreaBeans = areaBeans;
    }
}
