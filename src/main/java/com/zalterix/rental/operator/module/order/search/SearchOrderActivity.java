/*
 * Searches orders by mobile number, reusing the order list's presenter, view interface and
 * adapter. A request is sent only when the trimmed input passes RegexUtils.isMobileNumber. Typing
 * such a number triggers a refresh, and pull-to-refresh or load-more repeat the check, while any
 * other input clears the list. Results come back through showListData, which appends or replaces
 * depending on the type of the last request sent. Tapping a row opens OrderDetailActivity for that
 * order.
 */
package com.zalterix.rental.operator.module.order.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.client.constant.AppValue.LoadListType;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.OrderBean;
import com.zalterix.rental.operator.module.order.detail.OrderDetailActivity;
import com.zalterix.rental.operator.module.order.list.OrderListPresenter;
import com.zalterix.rental.operator.module.order.list.OrderListView;
import com.zalterix.rental.operator.module.order.list.OrderReserveInfoAdapter;
import com.torvato.utils.RegexUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

/**
 * 按手机号搜索订单：输入完整手机号后按创建时间查询
 */
public class SearchOrderActivity extends AppBaseActivity<OrderListPresenter> implements OrderListView<OrderBean>, TextWatcher {

    private EditText mEtMobileSearch;
    private SmartRefreshLayout mRefreshLayout;
    private final OrderReserveInfoAdapter mAdapter = new OrderReserveInfoAdapter();
    /**
     * Type of the last request actually sent; showListData reads it to decide between appending
     * and replacing.
     */
    private String loadType = LoadListType.refresh;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SearchOrderActivity.class));
    }

    @Override
    protected OrderListPresenter createPresenter() {
        return new OrderListPresenter();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_order_search;
    }

    @Override
    protected void initUI(View contentView) {
        CommonTitleBar title = findViewById(R.id.title);
        title.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        title.getCenterTextView().setText("搜索订单");
        mEtMobileSearch = findViewById(R.id.et_mobile_search);
        mEtMobileSearch.setHint("请输入手机号");
        mEtMobileSearch.addTextChangedListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                OrderDetailActivity.start(this, mAdapter.getData().get(position).getId()));
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(LoadListType.refresh);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                load(LoadListType.load_more);
            }
        });
        // Switches the shared OrderListPresenter into its searching mode before any request can be
        // made.
        mPresenter.setSearching(true);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    private void load(String type) {
        // Pull gestures are checked against the same rule as typing, so an incomplete number never
        // reaches the presenter.
        if (RegexUtils.isMobileNumber(getSearchText())) {
            // Set only when a request goes out, so a rejected load-more cannot make the next
            // refresh append.
            loadType = type;
            mPresenter.requestData(type);
        } else {
            // With no request sent, the refresh or load-more gesture is finished here instead.
            refreshAndLoadComplete(type);
        }
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public String getSearchText() {
        // Trimmed, so leading or trailing spaces do not stop a number from matching.
        return mEtMobileSearch.getText().toString().trim();
    }

    @Override
    public void showListData(List<OrderBean> list) {
        // For example, after a load-more the new page is added after the existing rows, and after
        // a refresh the list is replaced.
        if (LoadListType.load_more.equals(loadType)) {
            mAdapter.addData(list);
        } else {
            mAdapter.setList(list);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every character change. Each edit that leaves a valid number sends a fresh
        // refresh, and each edit that does not clears the results.
        if (RegexUtils.isMobileNumber(getSearchText())) {
            load(LoadListType.refresh);
        } else {
            mAdapter.setList(null);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
