/*
 * First step of password recovery. The user enters an account, a phone number and an SMS code, and
 * a successful verification opens UpdatePwdActivity with the account and phone. All three fields
 * feed one TextWatcher that recomputes whether the code and next-step buttons are enabled. The
 * presenter calls showCountdown during the cooldown and navigateToUpdatePwd after verification.
 * countdownSeconds, written only by showCountdown, keeps the code button disabled while the
 * cooldown runs.
 */
package com.zalterix.rental.operator.module.login.forgetpwd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.login.updatepwd.UpdatePwdActivity;
import com.torvato.utils.RegexUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 忘记密码界面
 *
 */
public class ForgetPwdActivity extends AppBaseActivity<ForgetPwdPresenter> implements ForgetPwdView, TextWatcher {

    @BindView(R.id.title)
    CommonTitleBar mTitle;

    @BindView(R.id.et_account)
    EditText mEtAccount;

    @BindView(R.id.et_phone)
    EditText mEtPhone;

    @BindView(R.id.et_code)
    EditText mEtCode;

    @BindView(R.id.tv_code)
    Button mTvCode;

    @BindView(R.id.tv_error_msg)
    TextView mTvErrorMsg;

    @BindView(R.id.tv_next_step)
    Button mTvNextStep;

    /**
     * Launches the screen with no extras; initData reads nothing.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ForgetPwdActivity.class);
        context.startActivity(intent);
    }

    /**
     * Last countdown value received. It is 0 until a code is requested, so the code button can be
     * enabled as soon as the phone field holds 11 characters.
     */
    private int countdownSeconds;

    @Override
    protected ForgetPwdPresenter createPresenter() {
        return new ForgetPwdPresenter();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_forget_pwd;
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
        mTitle.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });

        // Every field has the watcher, so the button states follow whichever field is edited last.
        mEtAccount.addTextChangedListener(this);
        mEtPhone.addTextChangedListener(this);
        mEtCode.addTextChangedListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Next step needs a non-empty account, a phone number accepted by
        // RegexUtils.isMobileNumber and a code of at least 6 characters, so a 7-character code
        // also qualifies. The code button only checks for exactly 11 characters, not the regex,
        // and stays off while countdownSeconds is positive.
        mTvNextStep.setEnabled(mEtAccount.getText().toString().length() > 0 && RegexUtils.isMobileNumber(mEtPhone.getText().toString()) && mEtCode.getText().toString().length() >= 6);
        mTvCode.setEnabled(countdownSeconds <= 0 && mEtPhone.getText().toString().length() == 11);
    }

    @OnClick({R.id.tv_code, R.id.tv_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // Checks run in this order: phone, account, then format. Only a format failure is
                // shown in the inline error text rather than a toast. requestCode takes the phone
                // first, then the account.
                if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
                    showShortToast(R.string.please_input_mobile);
                    return;
                }
                if (TextUtils.isEmpty(mEtAccount.getText().toString())) {
                    showShortToast(R.string.please_input_account);
                    return;
                }
                if (!RegexUtils.isMobileNumber(mEtPhone.getText().toString())) {
                    mTvErrorMsg.setVisibility(View.VISIBLE);
                    mTvErrorMsg.setText(R.string.please_input_correct_mobile);
                    return;
                }
                mPresenter.requestCode(mEtPhone.getText().toString(), mEtAccount.getText().toString());

                break;
            case R.id.tv_next_step:
                if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
                    showShortToast(R.string.please_input_mobile);
                    return;
                }
                if (TextUtils.isEmpty(mEtAccount.getText().toString())) {
                    showShortToast(R.string.please_input_account);
                    return;
                }

                // An empty code is rejected before the phone format is checked. submitVerification
                // takes the account first, then the phone and the code, so its first two arguments
                // are in the opposite order to requestCode's.
                if (TextUtils.isEmpty(mEtCode.getText().toString())) {
                    showShortToast(R.string.please_input_msg_code);
                    return;
                }
                if (!RegexUtils.isMobileNumber(mEtPhone.getText().toString())) {
                    showShortToast(R.string.please_input_correct_mobile);
                    return;
                }
                mPresenter.submitVerification(mEtAccount.getText().toString(),mEtPhone.getText().toString(), mEtCode.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void showCountdown(int second) {
        // The value is stored first so afterTextChanged can tell that a cooldown is running. A
        // positive value shows the remaining seconds and disables the button. 0 restores the "get
        // again" label and enables the button.
        countdownSeconds = second;
        if (second > 0) {
            mTvCode.setText(String.format(getString(R.string.second), second));
            mTvCode.setEnabled(false);
        } else {
            mTvCode.setText(getString(R.string.get_sms_code_again));
            mTvCode.setEnabled(true);
        }
    }

    @Override
    public void navigateToUpdatePwd() {
        // Account and phone are read from the fields when verification succeeds, not when it was
        // submitted. Any edits made during the request are what UpdatePwdActivity receives.
        UpdatePwdActivity.start(this, mEtAccount.getText().toString(),mEtPhone.getText().toString());
    }
}
