/*
 * Groups stores under a district and an index letter as a parent node for a BaseNode-based list
 * adapter. Its storeStationList supplies the child nodes.
 */
package com.zalterix.rental.operator.module.data.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * - 附近门店列表数据实体类
 */
public class StoreListBeanData  extends BaseNode {

    /**
     * district : 唐昌镇
     * index : T
     */

    private String index;
    private String district;
    private List<StoreBean> storeStationList;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public List<StoreBean> getStoreStationList() {
        return storeStationList;
    }

    public void setStoreStationList(List<StoreBean> storeStationList) {
        this.storeStationList = storeStationList;
    }

    /**
     * Builds a new list on each call, copying the stores in order. A null store list yields an
     * empty list instead of null. The addAll compiles only because StoreBean is a BaseNode.
     */
    @Override
    public List<BaseNode> getChildNode() {
        List<BaseNode> items = new ArrayList<>();
        if (getStoreStationList() != null) {
            items.addAll(getStoreStationList());
        }
        return  items;
    }



}
