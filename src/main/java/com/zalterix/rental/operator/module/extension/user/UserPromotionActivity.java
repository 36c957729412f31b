/*
 * Lists promoted users in a pull-to-refresh list built on AppBaseListActivity, with
 * UserPromotionPresenter loading rows and UserPromotionAdapter drawing them. Load-more is switched
 * off, and the list refreshes each time the screen resumes, so coming back to it always reloads
 * the data.
 */
package com.zalterix.rental.operator.module.extension.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalterix.rental.client.baseList.AppBaseListActivity;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.UserPromotionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class UserPromotionActivity extends AppBaseListActivity<UserPromotionPresenter, UserPromotionBean> implements UserPromotionView<UserPromotionBean>, com.chad.library.adapter.base.listener.OnItemClickListener {

    @BindView(R.id.title)
    CommonTitleBar mTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    public static void launch(Context context) {
        Intent intent = new Intent(context, UserPromotionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_common_list;
    }

    @Override
    protected void initUI(View contentView) {
        super.initUI(contentView);
        mTitle.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        mTitle.getCenterTextView().setText("推广用户");
        // Registers this activity as the adapter's item listener, which is the empty onItemClick below.
        mAdapter.setOnItemClickListener(this);
        // With load-more off, the list shows only what a refresh returns.
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected String getEmptyText() {
        // Text the base list shows when a load returns no rows.
        return getResources().getString(R.string.no_data);
    }

    /**
     * Left empty because the first load comes from autoRefresh in onResume.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the refresh animation and a refresh request on every resume, including the first.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected UserPromotionPresenter createPresenter() {
        return new UserPromotionPresenter();
    }

    @Override
    protected BaseQuickAdapter<UserPromotionBean, BaseViewHolder> createAdapter() {
        return new UserPromotionAdapter();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }
}
