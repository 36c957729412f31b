/*
 * Collects a remark for withdrawing a task and submits it. The task id arrives in the PARAMS extra
 * from start() and is read in initData. The submit view is enabled only while the remark box holds
 * text. A click passes the id and the remark to WithdrawPresenter, which closes the screen on
 * success.
 */
package com.zalterix.rental.operator.module.contract.withdraw;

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

public class WithdrawActivity extends AppBaseActivity<WithdrawPresenter> implements WithdrawView, TextWatcher {

    /**
     * Stores taskId under PARAMS, the key initData reads back.
     */
    public static void start(Context context, String taskId) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra("PARAMS", taskId);
        context.startActivity(intent);
    }

    @BindView(R.id.title)
    CommonTitleBar mTitle;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    private String taskId;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
    }

    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_withdraw;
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
    protected void initUI(View view) {
        mTitle.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });

        mEtRemark.addTextChangedListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // taskId stays null when the activity was started without the PARAMS extra.
        taskId = getIntent().getStringExtra("PARAMS");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Checks the raw text, so a remark of only spaces still enables submit, while deleting all
        // text disables it again.
        mTvSubmit.setEnabled(!TextUtils.isEmpty(mEtRemark.getText().toString()));
    }


    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Sends the remark exactly as typed, without trimming.
        mPresenter.withdraw(taskId, mEtRemark.getText().toString());
    }

}
