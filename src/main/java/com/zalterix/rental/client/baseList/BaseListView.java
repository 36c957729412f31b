/*
 * View contract for paged lists: one callback receives a page of items, the other the finished
 * load type.
 */
package com.zalterix.rental.client.baseList;

import com.torvato.rxextention.mvp.BaseView;

import java.util.List;

/**
 * 分页列表页面
 */
public interface BaseListView<T> extends BaseView {

    /**
     * 显示一页数据：刷新时替换列表，加载更多时追加
     */
    void showListData(List<T> list);

    void refreshAndLoadComplete(String loadType);
}
