/*
 * Fragment counterpart of the paged-list activity: refresh and load-more gestures record the load
 * type and ask the presenter for a page, and showListData replaces or appends according to that
 * stored type. The list setup lives in initList rather than directly in initUI, and no empty view
 * is attached. The subclass supplies the adapter and the RecyclerView.
 */
package com.zalterix.rental.client.baseList;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalterix.rental.client.common.AppBaseFragment;
import com.zalterix.rental.client.constant.AppValue.LoadListType;

import java.util.List;

/**
 * Fragment 版的分页列表：下拉刷新、上拉加载更多交给 Presenter 的 requestData
 */
public abstract class BaseListFragment<P extends PagedListPresenter<?, ?>, T> extends AppBaseFragment<P>
        implements BaseListView<T>, OnRefreshListener, OnLoadMoreListener {

    /**
     * Created by initList; null before it runs.
     */
    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;

    /**
     * Starts as refresh so a first page replaces the list.
     */
    private String loadType = LoadListType.refresh;

    @Override
    protected void initUI(View contentView) {
        // A subclass that overrides initUI without calling initList or super leaves the adapter
        // null and the listeners unset.
        initList();
    }

    protected void initList() {
        mAdapter = createAdapter();
        RecyclerView recyclerView = getRecyclerView();
        // getContext() is the host context, so this must run while the fragment is attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        getRefreshLayout().setOnRefreshListener(this);
        getRefreshLayout().setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The type is stored before the request because showListData reads it to decide how to
        // merge.
        loadType = LoadListType.refresh;
        mPresenter.requestData(LoadListType.refresh);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadType = LoadListType.load_more;
        mPresenter.requestData(LoadListType.load_more);
    }

    @Override
    public void showListData(List<T> list) {
        // Load-more ignores a null page; any other stored type replaces the whole list via
        // setList.
        if (LoadListType.load_more.equals(loadType)) {
            if (list != null) {
                mAdapter.addData(list);
            }
        } else {
            mAdapter.setList(list);
        }
    }

    protected abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter();

    protected abstract RecyclerView getRecyclerView();
}
