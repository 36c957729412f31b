/*
 * Wraps one page of RecommendListBean items in modelList together with two text paging flags,
 * loadMoreIndex and refreshIndex. It only stores what its setters receive, and returns null for
 * anything never set.
 */
package com.zalterix.rental.operator.module.data.bean;

import java.util.List;

public class RecommendBean {


    /**
     * loadMoreIndex : 1
     * refreshIndex : 0
     */

    private String loadMoreIndex;
    private String refreshIndex;
    private List<RecommendListBean> modelList;

    public String getLoadMoreIndex() {
        return loadMoreIndex;
    }

    public void setLoadMoreIndex(String loadMoreIndex) {
        this.loadMoreIndex = loadMoreIndex;
    }

    public String getRefreshIndex() {
        return refreshIndex;
    }

    public void setRefreshIndex(String refreshIndex) {
        this.refreshIndex = refreshIndex;
    }

    public List<RecommendListBean> getModelList() {
        return modelList;
    }

    public void setModelList(List<RecommendListBean> modelList) {
        this.modelList = modelList;
    }

}
