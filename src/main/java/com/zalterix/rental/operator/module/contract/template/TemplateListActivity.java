/*
 * Shows a searchable list of contract templates and hands the tapped one on to the signing screen.
 * The activity gives AppBaseListActivity its presenter, adapter, RecyclerView and refresh layout
 * through the create and get overrides. Typing in the search box stores a keyword on the presenter
 * and reloads the list. Clearing the box drops the keyword and triggers a pull refresh. A tap
 * either asks the presenter to fill the template for the current order, with the result coming
 * back through onTemplateSelected, or opens StartSignActivity at once. A CommonEvent of type 1
 * posted on RxBus closes the screen.
 */
package com.zalterix.rental.operator.module.contract.template;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalterix.rental.client.baseList.AppBaseListActivity;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.event.CommonEvent;
import com.zalterix.rental.operator.module.contract.sign.StartSignActivity;
import com.zalterix.rental.operator.module.data.bean.TemplateBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class TemplateListActivity extends AppBaseListActivity<TemplatePresenter, TemplateBean> implements TemplateSelectView<TemplateBean>, OnItemClickListener, TextWatcher {

    @BindView(R.id.title)
    CommonTitleBar mTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.ll_filter)
    LinearLayout mLlFilter;

    /**
     * Holds the order the templates are chosen for. It is null when the screen was opened with
     * start() rather than startWithOrderId, and it decides which path a tap takes in onItemClick.
     */
    private String orderId;

    public static void start(Context context) {
        Intent intent = new Intent(context, TemplateListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Puts orderId under the KEY_ORDER_ID extra, the same key getIntentData reads back; start()
     * leaves the extra out.
     */
    public static void startWithOrderId(Context context, String orderId) {
        Intent intent = new Intent(context, TemplateListActivity.class);
        intent.putExtra("KEY_ORDER_ID", orderId);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_template_list;
    }

    @Override
    protected void getIntentData(Intent intent, boolean isNewIntent) {
        super.getIntentData(intent, isNewIntent);

        // Reads the extra from getIntent() and also passes it to the presenter's setOrderId.
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");
        mPresenter.setOrderId(orderId);
    }

    @Override
    protected void initUI(View view) {
        super.initUI(view);

        // Registering lets onEvent receive CommonEvent posts. onDestroy unregisters, so the bus no
        // longer holds this activity after it is destroyed.
        RxBus.get().register(this);
        mTitle.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        mTitle.getCenterTextView().setText("模板列表");

        mAdapter.setOnItemClickListener(this);

        // Only refresh is enabled, so the list is fetched in one go and is never appended to by
        // load-more.
        mRefreshLayout.setEnableLoadMore(false);

        mEtSearch.addTextChangedListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        RxBus.get().unregister(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The keyword is stored before any load so the request built by requestData carries it.
        mPresenter.setKeyword(mEtSearch.getText().toString().trim());
        // Text that is non-empty after trimming first empties the shown rows, then requests a
        // refresh that carries the keyword. For example, typing "ab" runs this twice, once for "a"
        // and once for "ab". Text that trims to empty, such as only spaces, goes to clearSearch
        // instead.
        if (!TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            mPresenter.requestData("refresh");
        } else {
            clearSearch();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Empty search text drops the keyword, hides the keyboard and refreshes with autoRefresh(),
     * as onResume does.
     */
    private void clearSearch() {
        mEtSearch.clearFocus();
        mPresenter.setKeyword(null);
        com.torvato.utils.KeyboardUtils.hideSoftInput(mEtSearch);
        mRefreshLayout.autoRefresh();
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
        // Reloads each time the screen comes to the front, including the first start and any
        // return from another screen, so the list is fetched again with the current keyword.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected TemplatePresenter createPresenter() {
        return new TemplatePresenter();
    }

    @Override
    protected BaseQuickAdapter<TemplateBean, BaseViewHolder> createAdapter() {
        return new TemplateAdapter();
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
        // Rows holding a null entry are ignored; any other entry is cast to TemplateBean, the
        // adapter's element type.
        if (adapter.getData().get(position) != null) {
            TemplateBean templateBean = (TemplateBean) adapter.getData().get(position);

            // With an order the template is filled first; otherwise signing starts directly
            if (orderId != null) {
                mPresenter.selectTemplate(orderId, templateBean);
            } else {
                StartSignActivity.start(this, templateBean, orderId);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Subscribe
    public void onEvent(CommonEvent event) {
        // Only type 1 closes this screen; other CommonEvent types are ignored here.
        if (event.type == 1) {
            finish();
        }
    }

    @Override
    public void onTemplateSelected(TemplateBean templateBean) {
        // The presenter calls this once fillTemplate succeeds, and by then the template already
        // carries the returned url and role info.
        StartSignActivity.start(this, templateBean, orderId);
    }

}
