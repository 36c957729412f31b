/*
 * Shows the insurance entries of one rental order in a refreshable list and opens the purchase
 * screen for entries that can still be bought. The order id arrives as an intent extra and is
 * handed to the presenter in initData. A refresh is started on every resume while the id is set.
 * One fetch returns the whole list, so load-more is off. Buy-button taps come back through
 * onItemChildClick.
 */
package com.zalterix.rental.operator.module.insurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalterix.rental.client.baseList.AppBaseListActivity;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.InsuranceBean;
import com.zalterix.rental.operator.module.insurance.submit.SubmitInsuranceActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class InsuranceListActivity extends AppBaseListActivity<InsuranceListPresenter, InsuranceBean> implements InsuranceListView<InsuranceBean>, OnItemClickListener, com.chad.library.adapter.base.listener.OnItemChildClickListener {

    @BindView(R.id.title)
    CommonTitleBar mTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private String orderId;

    /**
     * Callers must pass the order id here, and the extra key must match the one initData reads.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, InsuranceListActivity.class);
        intent.putExtra("KEY_ORDER_ID", orderId);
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
            // 2 is the title bar's left (back) button
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        mTitle.getCenterTextView().setText("保险信息");
        mAdapter.setOnItemClickListener(this);
        // Paging is disabled because the presenter fetches the full list in one request.
        mRefreshLayout.setEnableLoadMore(false);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected String getEmptyText() {
        return getResources().getString(R.string.no_data);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing extra leaves orderId null, which also stops onResume from refreshing.
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");
        mPresenter.setOrderId(orderId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than once in initData fetches the list again when the user comes
        // back from the purchase screen.
        if (orderId != null) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected InsuranceListPresenter createPresenter() {
        return new InsuranceListPresenter();
    }

    @Override
    protected BaseQuickAdapter<InsuranceBean, BaseViewHolder> createAdapter() {
        return new InsuranceAdapter();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data list is untyped here, so the entry is cast, and a null entry is
        // ignored.
        InsuranceBean insuranceBean = (InsuranceBean) adapter.getData().get(position);
        if (insuranceBean == null)
            return;
        // Only purchasable entries (status 1) open the submit screen, which receives the order id
        // and this entry's id.
        if (insuranceBean.getStatus() == 1) {   //购买
            SubmitInsuranceActivity.start(this, orderId, insuranceBean.getId());
        }
    }
}
