/*
 * One page of econtract tasks with the refreshIndex and loadMoreIndex cursors, both strings. The
 * same cursor pair appears in the car-model, coupon and message list beans. The fields stay null
 * until they are set.
 */
package com.zalterix.rental.operator.module.data.bean;

import java.util.List;

public class ContractListData {

    private String refreshIndex;
    private String loadMoreIndex;

    private List<EcontractTaskListBean> econtractTaskList;

    public List<EcontractTaskListBean> getEcontractTaskList() {
        return econtractTaskList;
    }

    public void setEcontractTaskList(List<EcontractTaskListBean> econtractTaskList) {
        this.econtractTaskList = econtractTaskList;
    }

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

}
