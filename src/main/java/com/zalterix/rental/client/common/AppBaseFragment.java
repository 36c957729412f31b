/*
 * Fragment counterpart of AppBaseActivity: refresh and load-more completion are routed to the
 * RefreshLayout a subclass supplies, and the default null makes them no-ops. Unlike the activity,
 * getRefreshLayout is protected here.
 */
package com.zalterix.rental.client.common;

import com.zalterix.rental.client.constant.AppValue.LoadListType;
import com.torvato.rxextention.mvp.IBasePresenter;
import com.torvato.rxextention.mvp.RxMvpBaseFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public abstract class AppBaseFragment<P extends IBasePresenter> extends RxMvpBaseFragment<P> {
    /**
     * 刷新完成
     */
    public void refreshComplete() {
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishRefresh();
        }
    }

    /**
     * 加载更多完成
     */
    public void loadMoreComplete() {
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishLoadMore();
        }
    }

    /**
     * 返回RefreshLayout，这样基类能够直接处理刷新加载的功能。
     * <p>
     * 如果页面没有使用，则直接返回null
     *
     * @return RefreshLayout or null
     */
    protected RefreshLayout getRefreshLayout() {
        // Override it to return the fragment's layout; keep returning the same instance, since
        // each completion call asks twice.
        return null;
    }


    /**
     * 刷新完成后的回调
     */
    public void refreshAndLoadComplete(String loadType) {
        // A null or unknown loadType counts as a refresh; only "loadMore" finishes loading more.
        if (!LoadListType.load_more.equals(loadType)) {
            refreshComplete();
        } else {
            loadMoreComplete();
        }
    }
}
