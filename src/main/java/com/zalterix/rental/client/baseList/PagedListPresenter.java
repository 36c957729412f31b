/*
 * Base for presenters of paged lists: subclasses fetch pages and report the last index, and
 * buildRequestParams builds the paging parameters for either load type.
 */
package com.zalterix.rental.client.baseList;

import com.zalterix.rental.client.constant.AppValue;
import com.zalterix.rental.client.constant.AppValue.LoadListType;
import com.torvato.net.RequestParams;
import com.torvato.rxextention.mvp.BasePresenter;

/**
 * 分页列表的 Presenter：刷新请求第一页，加载更多时带上上一页返回的 loadMoreIndex
 */
public abstract class PagedListPresenter<V extends BaseListView, M> extends BasePresenter<V, M> {

    /**
     * @param loadType LoadListType.refresh 或 LoadListType.load_more
     */
    public abstract void requestData(String loadType);

    /**
     * 上一页返回的 loadMoreIndex
     */
    protected abstract String getLastIndex();

    protected RequestParams buildRequestParams(String loadType) {
        RequestParams params = new RequestParams();
        // pageSize goes into every request, refresh or load-more.
        params.putParam("pageSize", AppValue.PAGE_NUMBER);
        // Any value other than load_more, null included, is treated as a refresh and sends no
        // loadMoreIndex.
        if (LoadListType.load_more.equals(loadType)) {
            params.putParam("loadMoreIndex", getLastIndex());
        }
        return params;
    }
}
