/*
 * Collects a new password twice for the account and phone passed in at launch, checks it on the
 * device, and hands it to the presenter. When the change succeeds it opens the login screen and
 * closes itself. start packs the two values into intent extras, and initData reads them back. The
 * text watcher keeps the confirm button enabled only while both fields hold text. The click
 * handler checks the format first, then that the two entries match, before any request is sent.
 */
package com.zalterix.rental.operator.module.login.updatepwd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.login.LoginActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UpdatePwdActivity extends AppBaseActivity<UpdatePwdPresenter> implements UpdatePwdView, TextWatcher {

    @BindView(R.id.title)
    CommonTitleBar mTitle;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.et_again_pwd)
    EditText mEtAgainPwd;
    @BindView(R.id.tv_error_msg)
    TextView mTvErrorMsg;
    @BindView(R.id.tv_confirm)
    Button mTvConfirm;

    /**
     * 账号
     */
    private String account;
    /**
     * 手机号
     */
    private String phone;

    /**
     * The extra keys used here must match the ones read back in initData.
     */
    public static void start(Context context, String account, String phone) {
        Intent intent = new Intent(context, UpdatePwdActivity.class);
        intent.putExtra("ACCOUNT", account);
        intent.putExtra("PHONE", phone);
        context.startActivity(intent);
    }

    @Override
    protected UpdatePwdPresenter createPresenter() {
        return new UpdatePwdPresenter();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_update_pwd;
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
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });

        // One watcher serves both fields, so an edit in either one re-evaluates the button.
        mEtPwd.addTextChangedListener(this);
        mEtAgainPwd.addTextChangedListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // getStringExtra yields null when the activity was launched without these extras, and that
        // null is passed on to the request unchanged.
        account = getIntent().getStringExtra("ACCOUNT");
        phone = getIntent().getStringExtra("PHONE");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only emptiness is checked here; the format and the match are checked on click.
        mTvConfirm.setEnabled(mEtPwd.getText().toString().length() > 0 &&
                mEtAgainPwd.getText().toString().length() > 0);
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // The format is checked before equality, so a too-short password shows the length message
        // even if the two entries also differ.
        if (!isPasswordValid(mEtPwd.getText().toString())) {
            showShortToast(R.string.pwd_must_be_six);
            return;
        }

        if (!mEtAgainPwd.getText().toString().equals(mEtPwd.getText().toString())) {
            showShortToast(R.string.pwd_again_not_same);
            return;
        }

        // The confirmation field is the one sent; after the equality check its text is the same as
        // the first field.
        mPresenter.updatePassword(account, phone, mEtAgainPwd.getText().toString());
    }

    /**
     * 6-16 letters and digits, not only digits and not only letters
     */
    public boolean isPasswordValid(String val) {
        // Examples: "abc123" passes; "123456" fails the first lookahead and "abcdef" fails the
        // second; "ab12" is too short and 17 characters is too long. Any symbol or space makes the
        // match fail.
        String pwdReg = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$";
        Pattern pattern = Pattern.compile(pwdReg);
        Matcher matcher = pattern.matcher(val);
        return matcher.matches();
    }

    @Override
    public void onUpdateSuccess() {
        // Login is opened first, and then this screen finishes so that pressing back does not
        // return to the password form.
        LoginActivity.start(this);
        showShortToast(R.string.update_pwd_success);
        finish();
    }
}
