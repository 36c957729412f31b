/*
 * Lets the user enter a remark and buy one insurance entry for an order. The order and insurance
 * ids come in as intent extras. The remark field enables the submit button only while it holds
 * text. A tap hands the ids and the remark to the presenter, which closes this screen on success.
 */
package com.zalterix.rental.operator.module.insurance.submit;

import android.content.Context;
import android.content.Intent;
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

public class SubmitInsuranceActivity extends AppBaseActivity<SubmitInsurancePresenter> implements SubmitInsuranceView, TextWatcher {

    @BindView(R.id.title)
    CommonTitleBar mTitle;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    private String orderId;
    private String insuranceId;

    /**
     * The order id goes under KEY_ORDER_ID and the insurance id under PARAMS, and initData reads
     * the same keys.
     */
    public static void start(Context context, String orderId, String insuranceId) {
        Intent intent = new Intent(context, SubmitInsuranceActivity.class);
        intent.putExtra("KEY_ORDER_ID", orderId);
        intent.putExtra("PARAMS", insuranceId);
        context.startActivity(intent);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
    }

    @Override
    protected SubmitInsurancePresenter createPresenter() {
        return new SubmitInsurancePresenter();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_submit_insurance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initUI(View contentView) {
        mTitle.setListener((v, action, extra) -> {
            // 2 is the title bar's left (back) button
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // The activity itself is the watcher, so only afterTextChanged does any work.
        mEtRemark.addTextChangedListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");
        insuranceId = getIntent().getStringExtra("PARAMS");
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs after every edit: an empty field, for example after deleting the last
        // character, disables submit, and any character enables it.
        mTvSubmit.setEnabled(!TextUtils.isEmpty(mEtRemark.getText().toString()));
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // The remark is sent as the insurance information, and rapid repeated taps are filtered by
        // the click binding.
        mPresenter.submit(orderId, insuranceId, mEtRemark.getText().toString());
    }


}
