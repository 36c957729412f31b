/*
 * Collects an amount and a required remark for a deduction from an order's deposit, and hands them
 * to DeductDepositPresenter. The order id and deposit type come in as intent extras written by
 * start. Type 1 titles the screen as the vehicle deposit, and every other value titles it as the
 * violation deposit. Both text fields share this activity as their TextWatcher, and the submit
 * button is enabled only while both trimmed fields are non-empty.
 */
package com.zalterix.rental.operator.module.order.deposit.deduction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.operator.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 扣除押金（来源类型 2 的订单由门店直接扣除）
 */
public class DeductDepositActivity extends AppBaseActivity<DeductDepositPresenter> implements TextWatcher {

    private EditText mEtAmount;
    private EditText mEtRemark;
    private TextView mTvSubmit;
    private String orderId;
    /**
     * Sent to the server unchanged; the only local use is that the value 1 picks the title.
     */
    private int depositType;

    /**
     * The extra keys here must match the ones read back in getIntentData.
     */
    public static void start(Context context, String orderId, int depositType) {
        Intent intent = new Intent(context, DeductDepositActivity.class);
        intent.putExtra("KEY_ORDER_ID", orderId);
        intent.putExtra("KEY_DEPOSIT_TYPE", depositType);
        context.startActivity(intent);
    }

    @Override
    protected DeductDepositPresenter createPresenter() {
        return new DeductDepositPresenter();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_deposit;
    }

    @Override
    protected void getIntentData(Intent intent, boolean isNewIntent) {
        super.getIntentData(intent, isNewIntent);
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");
        // Falls back to 1 when the extra is missing, so such a screen acts as the vehicle-deposit
        // deduction.
        depositType = getIntent().getIntExtra("KEY_DEPOSIT_TYPE", 1);
    }

    @Override
    protected void initUI(View contentView) {
        CommonTitleBar title = findViewById(R.id.title);
        title.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        title.getCenterTextView().setText(depositType == 1 ? "扣除车辆押金" : "扣除违章押金");
        mEtAmount = findViewById(R.id.et_amount);
        mEtRemark = findViewById(R.id.et_remark);
        mTvSubmit = findViewById(R.id.tv_submit);
        mEtAmount.addTextChangedListener(this);
        mEtRemark.addTextChangedListener(this);
        // Starts disabled because afterTextChanged only runs after an edit, and both fields begin
        // empty.
        mTvSubmit.setEnabled(false);
        mTvSubmit.setOnClickListener(v -> {
            if (isBtnBuffering()) return;
            // The amount goes out as trimmed text; this screen does no numeric parsing of it.
            mPresenter.deductDeposit(orderId, depositType, mEtAmount.getText().toString().trim(), mEtRemark.getText().toString().trim());
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Rechecks both fields after an edit to either one; whitespace-only input counts as empty
        // because of trim.
        mTvSubmit.setEnabled(!TextUtils.isEmpty(mEtAmount.getText().toString().trim())
                && !TextUtils.isEmpty(mEtRemark.getText().toString().trim()));
    }
}
