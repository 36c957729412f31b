/*
 * Lets an operator settle an order's deposit by entering a deduction amount and a reason and
 * submitting them through DepositPresenter. The order id comes from the launching intent. One
 * TextWatcher keeps the submit button enabled only while both fields hold text. A click passes the
 * typed values to the presenter, which closes the screen on success.
 */
package com.zalterix.rental.operator.module.order.deposit;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.operator.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class DepositActivity extends AppBaseActivity<DepositPresenter> implements DepositView, TextWatcher {

    @BindView(R.id.title)
    CommonTitleBar mTitle;
    @BindView(R.id.et_amount)
    EditText mEtAmount;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    private String orderId;

    @Override
    protected DepositPresenter createPresenter() {
        return new DepositPresenter();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_deposit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pans rather than resizes the window when the keyboard opens; this is applied before
        // super.onCreate.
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

        // Both fields share this watcher, so an edit in either re-runs the check in
        // afterTextChanged.
        mEtAmount.addTextChangedListener(this);
        mEtRemark.addTextChangedListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The launching intent must carry the id under the "KEY_ORDER_ID" extra.
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields must be non-empty; only emptiness is checked, not whether the amount is a
        // number.
        mTvSubmit.setEnabled(!TextUtils.isEmpty(mEtAmount.getText().toString())
                && !TextUtils.isEmpty(mEtRemark.getText().toString()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Returns without submitting whenever isBtnBuffering() reports true.
        if (isBtnBuffering()) return;
        mPresenter.deposit(orderId, mEtAmount.getText().toString(), mEtRemark.getText().toString());
    }
}
