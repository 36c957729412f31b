/*
 * Lets an operator cancel an order by entering a cancellation fee and a reason and submitting them
 * through CancelOrderPresenter. start() packs the order id and status into the intent, and
 * initData reads them back. For WAIT_CONFIRM orders, initData presets the fee to "0" and hides it.
 * One TextWatcher on both fields keeps submit enabled only while both hold text, and a click
 * passes the typed values to the presenter.
 */
package com.zalterix.rental.operator.module.order.cancel;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.constant.OrderStatus;
import com.torvato.utils.StatusBarUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CancelOrderActivity extends AppBaseActivity<CancelOrderPresenter> implements CancelOrderView, TextWatcher {


    @BindView(R.id.title)
    CommonTitleBar mTitle;
    @BindView(R.id.et_amount)
    EditText mEtAmount;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.ll_amount)
    LinearLayout mLlAmount;

    /**
     * The extra keys "KEY_ORDER_ID" and "PARAMS" must match the ones read in initData.
     */
    public static void start(Context context, String orderId, int orderStatus){
        Intent intent = new Intent(context, CancelOrderActivity.class);
        intent.putExtra("KEY_ORDER_ID", orderId);
        intent.putExtra("PARAMS", orderStatus);
        context.startActivity(intent);
    }


    private String orderId;
    private int orderStatus;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils.setStatusBarDarkMode(this,false);
    }

    @Override
    protected CancelOrderPresenter createPresenter() {
        return new CancelOrderPresenter();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_cancel_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pans the window rather than resizing it when the keyboard opens; this is applied before
        // super.onCreate runs.
        getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initUI(View contentView) {
        mTitle.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });

        // The activity watches both fields, so any edit in either re-runs the check in
        // afterTextChanged.
        mEtAmount.addTextChangedListener(this);
        mEtRemark.addTextChangedListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");
        // Falls back to 10 when the intent carries no status.
        orderStatus = getIntent().getIntExtra("PARAMS", 10);
        // Presetting the fee to "0" lets the hidden field pass the emptiness check once a remark
        // is typed, and the request then carries a fee of "0".
        if (orderStatus == OrderStatus.WAIT_CONFIRM) {
            mEtAmount.setText("0"); // 初始化为0
            mLlAmount.setVisibility(View.GONE); // 隐藏金额
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only emptiness is checked here, so any text in the amount field counts as filled.
        mTvSubmit.setEnabled(!TextUtils.isEmpty(mEtAmount.getText().toString())
                && !TextUtils.isEmpty(mEtRemark.getText().toString()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Sends the raw field text together with the status read from the intent.
        mPresenter.cancelOrder(orderId, mEtAmount.getText().toString(), mEtRemark.getText().toString(), orderStatus);
    }
}
