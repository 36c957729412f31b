/*
 * Connects a RecyclerView and the base class's refresh layout to paged loading. A pull or
 * load-more gesture records the load type and asks the presenter for a page. When the page comes
 * back through showListData, the recorded type decides whether it replaces the list or is appended
 * to it. The subclass supplies the adapter, the RecyclerView and the empty-state text.
 */
package com.zalterix.rental.client.baseList;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.client.constant.AppValue.LoadListType;

import java.util.List;

/**
 * 分页列表页面：下拉刷新、上拉加载更多交给 Presenter 的 requestData
 */
public abstract class AppBaseListActivity<P extends PagedListPresenter<?, ?>, T> extends AppBaseActivity<P>
        implements BaseListView<T>, OnRefreshListener, OnLoadMoreListener {

    /**
     * Created in initUI; null until then.
     */
    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;

    /**
     * The latest requested load type; starting as refresh makes a first showListData call replace
     * the list.
     */
    private String loadType = LoadListType.refresh;

    @Override
    protected void initUI(View contentView) {
        // The adapter must exist before it is attached and given an empty view; initUI creates a
        // new one each time it runs.
        mAdapter = createAdapter();
        RecyclerView recyclerView = getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // The adapter shows this centred text whenever it holds no items.
        TextView emptyView = new TextView(this);
        emptyView.setText(getEmptyText());
        emptyView.setGravity(Gravity.CENTER);
        mAdapter.setEmptyView(emptyView);
        getRefreshLayout().setOnRefreshListener(this);
        getRefreshLayout().setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Stored before the request so showListData, which has no parameter for the type, can tell
        // how to merge the page.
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
        // On load-more a null page changes nothing; on refresh the page goes to setList as it is,
        // replacing every item.
        if (LoadListType.load_more.equals(loadType)) {
            if (list != null) {
                mAdapter.addData(list);
            }
        } else {
            mAdapter.setList(list);
        }
    }

    protected abstract String getEmptyText();

    protected abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter();

    protected abstract RecyclerView getRecyclerView();
}
