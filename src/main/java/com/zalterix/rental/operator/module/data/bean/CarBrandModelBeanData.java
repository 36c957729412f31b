/*
 * Wraps one page of car brand models with two paging cursors, refreshIndex and loadMoreIndex, both
 * kept as strings. The model list stays null until it is set.
 */
package com.zalterix.rental.operator.module.data.bean;

import java.util.List;

public class CarBrandModelBeanData {
    private String refreshIndex;
    private String loadMoreIndex;
    private List<CarBrandModelBean> sysBrandModelVO;

    public String getRefreshIndex() {
        return refreshIndex;
    }

    public void setRefreshIndex(String refreshIndex) {
        this.refreshIndex = refreshIndex;
    }

    public String getLoadMoreIndex() {
        return loadMoreIndex;
    }

    public void setLoadMoreIndex(String loadMoreIndex) {
        this.loadMoreIndex = loadMoreIndex;
    }

    public List<CarBrandModelBean> getSysBrandModelVO() {
        return sysBrandModelVO;
    }

    public void setSysBrandModelVO(List<CarBrandModelBean> sysBrandModelVO) {
        this.sysBrandModelVO = sysBrandModelVO;
    }
}
