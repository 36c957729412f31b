/*
 * Shows the customer-service screen: a horizontal strip of contact entries and a vertical list of
 * common problems, each in its own RecyclerView. initData asks CustomerServicePresenter to load
 * both lists. The presenter calls back showCommonProblems and showCustomerServices, which fill the
 * adapters built in initUI. Both adapters report taps to onItemClick. A tap there opens a web page
 * for a problem, offers a call for the phone entry, or copies any other entry's value to the
 * clipboard.
 */
package com.zalterix.rental.operator.module.customer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.client.module.web.WebActivity;
import com.zalterix.rental.client.widget.dialog.BaseDialog;
import com.zalterix.rental.client.widget.dialog.TwoButtonDialog;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.customer.adapter.CommonProblemAdapter;
import com.zalterix.rental.operator.module.customer.adapter.CustomerServiceAdapter;
import com.zalterix.rental.operator.module.data.bean.CommonProblemBean;
import com.zalterix.rental.operator.module.data.bean.CustomerServiceBean;
import com.torvato.utils.PhoneUtils;
import com.torvato.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

/**
 * <p>
 * 功能描述：客服中心
 * <p>
 */
public class CustomerServiceActivity
        extends AppBaseActivity<CustomerServicePresenter>
        implements CustomerServiceView, OnItemClickListener {
    /**
     * CustomerServiceActivity_ViewBinding fills this from R.id.title, and its left button closes
     * the screen.
     */
    @BindView(R.id.title)
    CommonTitleBar mTitle;

    @BindView(R.id.rv_common_problem)
    RecyclerView mRvCommonProblem;

    @BindView(R.id.rv_customer_list)
    RecyclerView mRvCustomerList;

    /**
     * Created in initUI, and showCommonProblems and onItemClick both use it, so initUI must have
     * run before them.
     */
    private CommonProblemAdapter commonProblemAdapter;

    private CustomerServiceAdapter customerAdapter;

    /**
     * Launches the screen with a plain Intent that carries no extras, so the screen takes no
     * arguments.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CustomerServiceActivity.class);
        context.startActivity(intent);
    }

    /**
     * 创建Presenter
     *
     * @return P
     */
    @Override
    protected CustomerServicePresenter createPresenter() {
        return new CustomerServicePresenter();
    }

    /**
     * 获取该布局
     *
     * @return 布局layoutId
     */
    @Override
    public int getContentViewId() {
        return R.layout.activity_customer_service;
    }

    /**
     * 初始化View
     */
    @Override
    protected void initUI(View contentView) {
        mTitle.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        customerAdapter = new CustomerServiceAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Contact entries scroll sideways, while the problem list keeps the default vertical
        // layout.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mRvCustomerList.setLayoutManager(linearLayoutManager);
        // Both lists are kept out of nested scrolling with a parent.
        mRvCustomerList.setNestedScrollingEnabled(false);
        // The activity is the click listener for both adapters, and onItemClick tells them apart
        // by adapter type.
        customerAdapter.setOnItemClickListener(this);
        mRvCustomerList.setAdapter(customerAdapter);
        commonProblemAdapter = new CommonProblemAdapter();
        mRvCommonProblem.setLayoutManager(new LinearLayoutManager(this));
        mRvCommonProblem.setNestedScrollingEnabled(false);
        commonProblemAdapter.setOnItemClickListener(this);
        mRvCommonProblem.setAdapter(commonProblemAdapter);
    }

    /**
     * 初始化数据
     *
     * @param savedInstanceState 保存的数据
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // The two loads run as separate subscriptions, so either list may appear first, and a
        // failure in one does not stop the other.
        mPresenter.loadCommonProblems();
        mPresenter.loadCustomerServices();
    }

    @Override
    public void showCommonProblems(List<CommonProblemBean> entities) {
        // A null or empty result is ignored rather than shown. If an earlier call filled three
        // problems and a later one returns an empty list, the three stay on screen.
        if (null != entities && entities.size() > 0) {
            commonProblemAdapter.setList(entities);
        }
    }

    @Override
    public void showCustomerServices(List<CustomerServiceBean> entities) {
        // The same rule as for problems applies here: only a non-empty list replaces the contact
        // entries.
        if (null != entities && entities.size() > 0) {
            customerAdapter.setList(entities);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Any adapter that is not a CommonProblemAdapter is taken to be the contact list, and its
        // item is cast to CustomerServiceBean.
        if (adapter instanceof CommonProblemAdapter) {
            CommonProblemBean commonProblemBean = (CommonProblemBean) adapter.getData().get(position);
            WebActivity.start(this, commonProblemBean.getTitle(), commonProblemBean.getUrl());
        } else {
            CustomerServiceBean customerServiceBean = (CustomerServiceBean) adapter.getData().get(position);
            if (null != customerServiceBean) {
                // Only the entry whose key is "serverPhone" is dialled. An entry with that key
                // shows a dialog asking whether to call its value, with cancel and call buttons.
                // Every other key copies its value instead.
                if ("serverPhone".equals(customerServiceBean.getKey())) {
                    TwoButtonDialog dialog =
                            new TwoButtonDialog(this, null,
                                    "是否拨打电话：" + customerServiceBean.getValue(), "取消", "呼叫");
                    dialog.setCancelClickListener(BaseDialog::dismissDialog);
                    // Confirm closes the dialog before placing the call with the entry's value,
                    // while cancel only closes it.
                    dialog.setConfirmClickListener(sweetAlertDialog -> {
                        sweetAlertDialog.dismissDialog();
                        PhoneUtils.callPhone(customerServiceBean.getValue());
                    });
                    dialog.show();
                } else {
                    copyToClipboard(this, customerServiceBean.getValue());
                }
            }
        }
    }

    /**
     * Copies content as plain text labelled with the app name, and the success toast shows only
     * when the clipboard service was found.
     */
    public void copyToClipboard(Context context, String content) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(getString(R.string.app_name), content);
        if (null != clipboard) {
            clipboard.setPrimaryClip(clip);
            ToastUtils.showShort("已成功复制到粘贴板!");
        }
    }
}
