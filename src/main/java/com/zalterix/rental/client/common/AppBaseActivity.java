/*
 * Base activity for MVP screens that locks the screen to portrait and applies the status-bar style
 * in beforeOnCreate. It finishes pull-to-refresh and load-more through the RefreshLayout that a
 * subclass returns from getRefreshLayout. The default getRefreshLayout returns null, which turns
 * every completion call into a no-op.
 */
package com.zalterix.rental.client.common;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.zalterix.rental.client.constant.AppValue.LoadListType;
import com.torvato.rxextention.mvp.RxMvpBaseActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

public abstract class AppBaseActivity<P extends com.torvato.rxextention.mvp.IBasePresenter> extends RxMvpBaseActivity<P> {

    @Override
    protected void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        //屏幕方向只允许竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Subclasses change status-bar handling by overriding setStatusBar rather than this hook.
        setStatusBar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 可在子类重写做其它处理
     */
    protected void setStatusBar() {
        //设置状态栏全透明
        StatusBarUtils.transparentStatusBar(getWindow());
        //状态栏字体颜色
        StatusBarUtils.setDarkMode(getWindow());
    }

    /**
     * 刷新完成
     */
    public void refreshComplete() {
        // getRefreshLayout is called twice here, so an override should return the same instance on
        // each call.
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
    public RefreshLayout getRefreshLayout() {
        // Screens without pull-to-refresh need no override, because null skips both finish calls.
        return null;
    }

    /**
     * 刷新完成后的回调
     */
    public void refreshAndLoadComplete(String loadType) {
        // Calling equals on the constant makes a null loadType safe. Only "loadMore" finishes a
        // load-more; "refresh", null or any other string finishes a refresh.
        if (!LoadListType.load_more.equals(loadType)) {
            refreshComplete();
        } else {
            loadMoreComplete();
        }
    }
}
