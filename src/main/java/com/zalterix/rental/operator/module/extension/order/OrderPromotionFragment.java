/*
 * Shows one list of promoted orders for a single status taken from the fragment's arguments.
 * newInstance stores the status under "PARAMS", and getArgumentsData reads it back and passes it
 * to the presenter. Each onResume starts a refresh of the list, and load-more is switched off for
 * this screen.
 */
package com.zalterix.rental.operator.module.extension.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalterix.rental.client.baseList.BaseListFragment;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.OrderPromotionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderPromotionFragment extends BaseListFragment<OrderPromotionPresenter, OrderPromotionBean>
        implements OrderPromotionView<OrderPromotionBean>, com.chad.library.adapter.base.listener.OnItemClickListener {
    /**
     * Status sent to the presenter. It stays 0 if the fragment has no arguments or no "PARAMS"
     * entry.
     */
    private int promotionType;


    @BindView(R.id.rv_promotion_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout_promotion_list)
    SmartRefreshLayout mRefreshLayout;

    /**
     * type is meant to be a status the presenter understands. OrderPromotionActivity passes 1, 2
     * or 3.
     */
    public static OrderPromotionFragment newInstance(int type) {
        Bundle args = new Bundle();
        OrderPromotionFragment fragment = new OrderPromotionFragment();
        args.putInt("PARAMS", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected OrderPromotionPresenter createPresenter() {
        return new OrderPromotionPresenter();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_promotion_list;
    }


    @Override
    protected void initUI(View contentView) {
        super.initUI(contentView);
        // Load-more paging is switched off here, so the list is reloaded through the refresh
        // started in onResume.
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void getArgumentsData(Bundle bundle) {
        super.getArgumentsData(bundle);
        if (getArguments() != null) {
            // If the "PARAMS" key is missing, the value falls back to 0.
            promotionType = getArguments().getInt("PARAMS", 0);
        }
        // requestData reads this value for every request, so it has to be set before the first load.
        mPresenter.setOrderStatus(promotionType);
    }

    @Override
    protected BaseQuickAdapter<OrderPromotionBean, BaseViewHolder> createAdapter() {
        return new OrderPromotionAdapter();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Because refresh runs on every resume, the list is reloaded each time this page becomes
        // current again.
        mRefreshLayout.autoRefresh();
    }


}
