/*
 * Shows a paged, searchable and filterable list of electronic contract tasks. The recycler,
 * refresh layout and adapter are handed to the base list activity, which loads pages through
 * ContractListPresenter. Each change in the search box updates the presenter's keyword; a
 * non-empty keyword clears the list and requests a refresh, and an empty one resets the search.
 * The filter dialog receives the presenter's own query map, and its confirm callback triggers a
 * refresh. Tapping an item opens a viewer or a detail screen depending on its status, and the
 * submit button opens the template list.
 */
package com.zalterix.rental.operator.module.contract.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalterix.rental.client.baseList.AppBaseListActivity;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.contract.detail.ContractDetailActivity;
import com.zalterix.rental.operator.module.contract.detail.ShowContractActivity;
import com.zalterix.rental.operator.module.contract.template.TemplateListActivity;
import com.zalterix.rental.operator.module.data.bean.EcontractTaskListBean;
import com.zalterix.rental.operator.widget.dialog.FilterContractDialog;
import com.torvato.utils.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ContractListActivity extends AppBaseListActivity<ContractListPresenter, EcontractTaskListBean>
        implements ContractListView<EcontractTaskListBean>, OnItemClickListener, TextWatcher {

    @BindView(R.id.title)
    CommonTitleBar mTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    @BindView(R.id.ll_filter)
    LinearLayout mLlFilter;

    public static void launch(Context context) {
        Intent intent = new Intent(context, ContractListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_contract_list;
    }

    @Override
    protected void initUI(View rootView) {
        super.initUI(rootView);

        mTitle.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        mTitle.getCenterTextView().setText("电子合同");

        // The activity serves as both the item click handler and the search text watcher.
        mAdapter.setOnItemClickListener(this);
        mEtSearch.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The keyword is stored before any request is made, because requestData reads it when
        // building the query.
        mPresenter.setKeyword(mEtSearch.getText().toString().trim());
        if (!TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {//有关键字（不为空）
            // The old rows are cleared first, so results from a previous keyword are not shown
            // while the new search loads.
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            // "refresh" is the load type passed through requestData to the request builder and
            // back to refreshAndLoadComplete.
            mPresenter.requestData("refresh");
        } else { //无关键字 (为空)
            resetSearch();
        }
    }

    /**
     * Setting the keyword to null makes the next requestData remove "keyword" from the shared
     * query map. autoRefresh then reloads the unfiltered list through the refresh layout.
     */
    private void resetSearch() {
        //去除时再重置
        mEtSearch.clearFocus();
        mPresenter.setKeyword(null);
        KeyboardUtils.hideSoftInput(mEtSearch);
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected String getEmptyText() {
        return getResources().getString(R.string.no_data);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads the list, so the data is current when returning from the detail,
        // viewer or template screens.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected ContractListPresenter createPresenter() {
        return new ContractListPresenter();
    }

    @Override
    protected BaseQuickAdapter<EcontractTaskListBean, BaseViewHolder> createAdapter() {
        return new ContractListAdapter();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return this.mRecyclerView;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout getRefreshLayout() {
        return this.mRefreshLayout;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The row is read from the adapter's data at the clicked position, and a null entry is
        // ignored.
        EcontractTaskListBean entity = (EcontractTaskListBean) adapter.getData().get(position);
        if (entity == null) {
            return;
        }

        // Status 1 or 3 opens the contract viewer; any other status opens the detail screen.
        if (entity.getStatus() == 1 || entity.getStatus() == 3) {
            ShowContractActivity.start(this, entity);
        } else {
            ContractDetailActivity.start(this, entity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both ids share one handler, which dispatches on the clicked view's id.
     */
    @OnClick({R.id.tv_filter, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_filter:
                // The dialog gets the same map instance that the presenter merges into every
                // request, so no copy is passed back.
                FilterContractDialog dialog = new FilterContractDialog(getActivityContext(), mPresenter.getQueryParams(),
                        d -> {
                            // The confirm callback closes the dialog and then refreshes, so the
                            // next request carries the current filter map.
                            d.dismissDialog();
                            mRefreshLayout.autoRefresh();
                        });
                dialog.show();
                break;
            case R.id.tv_submit:
                TemplateListActivity.start(this);
                break;
        }
    }
}
