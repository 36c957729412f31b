/*
 * Shows a paged list of orders, filtered by status tabs and sorted by creation or pick-up time,
 * with a mobile-number search mode. Taps and text changes update the presenter's query state
 * (status, sort type, searching flag) and then start a refresh, so the next request uses those
 * settings. While searching, the presenter reads the search text back through getSearchText. Rows
 * are drawn by OrderReserveInfoAdapter, and tapping a row opens the order detail screen by its id.
 */
package com.zalterix.rental.operator.module.order.list;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalterix.rental.client.baseList.BaseListFragment;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.common.model.OrderStatusFormatter;
import com.zalterix.rental.operator.constant.OrderStatus;
import com.zalterix.rental.operator.module.data.bean.OrderBean;
import com.zalterix.rental.operator.module.data.bean.TabEntity;
import com.zalterix.rental.operator.module.order.detail.OrderDetailActivity;
import com.zalterix.rental.operator.module.order.search.SearchOrderActivity;
import com.zalterix.rental.operator.widget.dialog.FilterOrderListDialog;
import com.torvato.utils.KeyboardUtils;
import com.torvato.utils.RegexUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * 描述：订单列表
 */
public class OrderListFragment extends BaseListFragment<OrderListPresenter, OrderBean>
                implements OrderListView<OrderBean>, OnTabSelectListener, OnItemClickListener, TextWatcher
{
    @BindView(R.id.title) CommonTitleBar mTitle;
    /**
     * Clicking this field opens the search screen. Its text also switches search mode on and off
     * through this fragment's TextWatcher.
     */
    @BindView(R.id.et_mobile_search) TextView mEtMobileSearch;
    @BindView(R.id.tab_layout) CommonTabLayout mTabLayout;
    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout) SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_create_time) TextView mTvCreateTime;
    @BindView(R.id.tv_take_time) TextView mTvTakeTime;
    /**
     * Holds the sort and filter controls. It is hidden while a search is active.
     */
    @BindView(R.id.ll_filter) RelativeLayout mLlFilter;
    @Override protected OrderListPresenter createPresenter() {
        return new OrderListPresenter();
    }
    @Override public int getContentViewId() {
        return R.layout.fragment_order_list;
    }
    /**
     * Tab order here must match the status table in onTabSelect: positions 4 and 5 are statuses
     * 60 and 50, not 50 and 60.
     */
    @Override public void initUI(View contentView) {
        super.initUI(contentView);
        // Tabs are added in the same order as the cases in onTabSelect, which maps a position back
        // to a status.
        ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
        customTabEntities.add(new TabEntity(OrderStatusFormatter.getOrderStatusText(OrderStatus.WAIT_CONFIRM), 0, 0));
        customTabEntities.add(new TabEntity(OrderStatusFormatter.getOrderStatusText(OrderStatus.WAIT_TAKE_CAR), 0, 0));
        customTabEntities.add(new TabEntity(OrderStatusFormatter.getOrderStatusText(OrderStatus.WAIT_RETURN_CAR), 0, 0));
        customTabEntities.add(new TabEntity(OrderStatusFormatter.getOrderStatusText(OrderStatus.CAR_RETURNED), 0, 0));
        customTabEntities.add(new TabEntity(OrderStatusFormatter.getOrderStatusText(OrderStatus.CANCELING), 0, 0));
        customTabEntities.add(new TabEntity(OrderStatusFormatter.getOrderStatusText(OrderStatus.CANCEL), 0, 0));
        mTabLayout.setOnTabSelectListener(this);
        mTabLayout.setTabData(customTabEntities);
        mPresenter.setOrderType(1);//按订单创建时间排序
        // Highlights the creation-time control and sets order type 1, so the highlighted control
        // matches the request.
        selectCreateTime();
        mAdapter.setOnItemClickListener(this);

        // Every edit of the search field runs onTextChanged, which switches between search mode
        // and the tabbed list.
        mEtMobileSearch.addTextChangedListener(this);

        // Starts with the status of tab 0, so queryParams holds a status before the first request.
        mPresenter.setOrderStatus(OrderStatus.WAIT_CONFIRM);
    }
    @Override protected void initData(Bundle savedInstanceState) {
    }
    @Override protected void initList() {
        super.initList();
    }
    @Override
    protected OrderReserveInfoAdapter createAdapter() {
        return new OrderReserveInfoAdapter();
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
    public void onTabSelect(int position) {
        int status;
        // Maps the tab position to a status. An unknown position falls back to the first tab's
        // status.
        switch (position) {
            case 0:
                status = OrderStatus.WAIT_CONFIRM;
                break;
            case 1:
                status = OrderStatus.WAIT_TAKE_CAR;
                break;
            case 2:
                status = OrderStatus.WAIT_RETURN_CAR;
                break;
            case 3:
                status = OrderStatus.CAR_RETURNED;
                break;
            case 4:
                status = OrderStatus.CANCELING;
                break;
            case 5:
                status = OrderStatus.CANCEL;
                break;
            default:
                status = OrderStatus.WAIT_CONFIRM;
        }
        mPresenter.setOrderStatus(status);//订单状态
        // Clears any no-more-data state left by the previous tab; otherwise load-more would stay
        // off for the new status.
        mRefreshLayout.resetNoMoreData();
        // Reloads from the first page with the new status.
        onRefresh(mRefreshLayout);
    }

    @Override
    public void onTabReselect(int position) {

    }
    @OnClick({R.id.et_mobile_search,
                    R.id.tv_create_time, R.id.tv_take_time, R.id.tv_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_mobile_search://搜索
                SearchOrderActivity.start(getActivityContext());
                break;
            case R.id.tv_create_time://按创建时间排序
                selectCreateTime();
                // autoRefresh starts the refresh through the layout, so the new sort type reaches
                // the next request.
                mRefreshLayout.autoRefresh();
                break;
            case R.id.tv_take_time://按取车时间排序
                selectTab(mTvTakeTime, mTvCreateTime);
                // Order type 2 is sent while the pick-up-time control is selected.
                mPresenter.setOrderType(2);
                mRefreshLayout.autoRefresh();
                break;
            case R.id.tv_filter://筛选器
                // The dialog receives the presenter's own query map, not a copy. Its callback
                // closes the dialog and refreshes, so the next request reads that map.
                new FilterOrderListDialog(getContext(), mPresenter.getQueryParams(), selectResult -> {
                    selectResult.dismissDialog();
                    mRefreshLayout.autoRefresh();
                }).show();
                break;
            default:
                break;
        }
    }

    private void selectTab(View sel, View unSel){
        // Sets the selected state on both views so any state-driven styling follows the chosen
        // sort.
        sel.setSelected(true);
        unSel.setSelected(false);
        sel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_gray_light_2r));
        // translationZ exists only from API 21, hence the version check. The selected control is
        // raised by 5 pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sel.setTranslationZ(5);
        }
        // Color 0 is fully transparent, which removes the selected background.
        unSel.setBackgroundColor(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            unSel.setTranslationZ(0);
        }
    }

    private void selectCreateTime(){
        selectTab(mTvCreateTime, mTvTakeTime);
        mPresenter.setOrderType(1);//按订单创建时间排序
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        try {
            // The cast and get can throw on a bad position or item type; the catch logs the error
            // and ignores it.
            OrderBean orderListBean = (OrderBean) adapter.getData().get(position);
            // Rows with no id open nothing.
            if (orderListBean != null && !TextUtils.isEmpty(orderListBean.getId())) {
                OrderDetailActivity.start(getContext(), orderListBean.getId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is trimmed, so input of only whitespace counts as empty and leaves search mode.
        if (!TextUtils.isEmpty(mEtMobileSearch.getText().toString().trim())) {
            // While searching, the presenter sends only the mobile number and creation-time order,
            // ignoring the tab status and filter.
            mPresenter.setSearching(true);
            mLlFilter.setVisibility(View.GONE);//隐藏tab
            mTabLayout.setVisibility(View.GONE);
            // Only text that RegexUtils accepts as a mobile number starts a request. Partial
            // input, such as a few digits, just empties the list.
            if(RegexUtils.isMobileNumber(mEtMobileSearch.getText().toString())){
                mRefreshLayout.autoRefresh();
            }else {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
            mRefreshLayout.setBackgroundResource(R.drawable.shape_top_card_bg);
        } else {
            mPresenter.setSearching(false);
            mLlFilter.setVisibility(View.VISIBLE);
            mTabLayout.setVisibility(View.VISIBLE);
            // Leaving search mode drops focus and hides the keyboard, then refreshes with the tab
            // status and filters applied again.
            mEtMobileSearch.clearFocus();
            mLlFilter.setFocusable(true);
            KeyboardUtils.hideSoftInput(mEtMobileSearch);
            mRefreshLayout.autoRefresh();
            mRefreshLayout.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public String getSearchText() {
        // The presenter sends this trimmed text as the mobile parameter.
        return mEtMobileSearch.getText().toString().trim();
    }

    /***
     * 拦截 back 按键事件
     * @return true-不拦截 false-拦截
     */
    public boolean handleBackPressed() {
        if (!TextUtils.isEmpty(mEtMobileSearch.getText().toString().trim())) {
            // Clearing the text fires onTextChanged, which leaves search mode and reloads the
            // tabbed list.
            mEtMobileSearch.setText("");
            return false;
        }else {
            return true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume clears the no-more-data state and reloads the first page with the current
        // query.
        mRefreshLayout.resetNoMoreData();
        onRefresh(mRefreshLayout);
    }
}
