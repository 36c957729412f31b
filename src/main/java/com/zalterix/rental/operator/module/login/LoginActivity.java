/*
 * Runs the login screen, which has an account field, a password field with a visibility toggle, a
 * forgot-password link and a protocol line. Taps on the login button send the raw field text to
 * LoginPresenter. The presenter answers through the LoginView callbacks: onLoginSuccess moves on
 * to MainActivity, and onContactServiceRequired leads to a customer-service lookup and then
 * showCustomerServiceDialog. The activity registers with RxBus in onCreate and unregisters in
 * onDestroy, so onPayEvent can close the screen while it is alive.
 */
package com.zalterix.rental.operator.module.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.client.widget.dialog.BaseDialog;
import com.zalterix.rental.client.widget.dialog.TwoButtonDialog;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.constant.AppValue;
import com.zalterix.rental.operator.event.PayEvent;
import com.zalterix.rental.operator.module.data.bean.CustomerServiceBean;
import com.zalterix.rental.operator.module.data.bean.UserBean;
import com.zalterix.rental.operator.module.login.forgetpwd.ForgetPwdActivity;
import com.zalterix.rental.operator.module.main.MainActivity;
import com.torvato.utils.AppManager;
import com.torvato.utils.PhoneUtils;
import com.torvato.utils.SpanBuilder;
import com.torvato.utils.StatusBarUtils;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

/** 登录页 */
public class LoginActivity extends AppBaseActivity<LoginPresenter>
        implements LoginView, TextWatcher {

    @BindView(R.id.title)
    CommonTitleBar mTitle;
    @BindView(R.id.tv_login)
    Button mTvLogin;
    @BindView(R.id.tv_agree_protocol)
    TextView mTvAgreeProtocol;
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.iv_switch)
    ImageView mIvSwitch;

    /**
     * Entry point that replaces every tracked activity with a fresh login screen.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        // NEW_TASK lets callers pass a non-Activity context; CLEAR_TOP reuses an existing login
        // instance in the task instead of stacking another.
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // 关闭其他的activity
        AppManager.getInstance().finishAllActivity();
        // Started after finishAllActivity, so the new login activity does not yet exist and is not
        // closed by that call.
        context.startActivity(starter);
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Runs after the base setup so this status bar mode is the last one applied.
        StatusBarUtils.setStatusBarDarkMode(getActivityContext(), false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration makes onPayEvent reachable; it must be paired with the unregister in
        // onDestroy.
        RxBus.get().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, RxBus would keep delivering events to a destroyed activity.
        RxBus.get().unregister(this);
    }

    @Override
    protected void initUI(View contentView) {
        mTitle.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });

        // The protocol line is built from two string segments: the lead-in in text_aid_primary and
        // the protocol name in accent_color. The result is then written into mTvAgreeProtocol.
        SpanBuilder.SpannableBuilder builder = SpanBuilder.getBuilder(getString(R.string.agree_protocol_by_click_login));
        builder.setForegroundColor(ContextCompat.getColor(this, R.color.text_aid_primary));
        builder.append(getString(R.string.app_protocol));
        builder.setForegroundColor(ContextCompat.getColor(this, R.color.accent_color));
        builder.setClickListener(v -> {
        }, false);
        builder.into(mTvAgreeProtocol);

        // Both fields share this activity's watcher, so an edit to either one re-evaluates the
        // login button in afterTextChanged.
        mEtAccount.addTextChangedListener(this);
        mEtPwd.addTextChangedListener(this);
        mEtPwd.setSelected(true);
    }

    /**
     * Every entry to the login page asks the presenter for an update check, passing a fixed
     * version name string.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // 进入登录页面进行版本更新检测
        mPresenter.checkAppVersion("2.7.0");
    }

    /**
     * All four bound views route here through the generated binding. The login case passes the
     * field text untrimmed.
     */
    @OnClick({R.id.tv_login, R.id.tv_agree_protocol, R.id.iv_switch, R.id.tv_forget_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                mPresenter.login(mEtAccount.getText().toString(), mEtPwd.getText().toString());
                break;
            case R.id.tv_forget_pwd:
                ForgetPwdActivity.start(this);
                break;
            case R.id.iv_switch:
                // The icon's selected state doubles as the visibility flag. Inverting it and
                // passing the same value on keeps the icon and the field in step.
                boolean isSelected = !mIvSwitch.isSelected();
                mIvSwitch.setSelected(isSelected);
                togglePasswordVisible(isSelected);
                break;
        }
    }

    /**
     * 切换密码显示或者隐藏
     *
     * @param show true显示密码; false隐藏密码
     */
    public void togglePasswordVisible(boolean show) {
        if (show) {
            mEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Changing the transformation method moves the cursor, so it is put back at the end of the
        // text.
        Selection.setSelection(mEtPwd.getEditableText(), mEtPwd.getEditableText().length());
    }

    @Override
    public void onLoginSuccess(UserBean userBean) {
        // finish after starting MainActivity keeps Back from returning to the login page.
        showShortToast(R.string.login_success);
        MainActivity.start(this);
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Enabled only when the account is non-empty and the password has at least
        // AppValue.PWD_LENGTH_MIN characters. A password one character shorter than that minimum
        // disables the button, even if an account is filled in.
        mTvLogin.setEnabled(mEtAccount.getText().toString().length() > 0
                && mEtPwd.getText().toString().length() >= AppValue.PWD_LENGTH_MIN);
    }

    /**
     * 支付事件，关闭登录页
     */
    @Subscribe
    public void onPayEvent(PayEvent payEvent) {
        // Only PayEvent type 10 closes this page; all other types are ignored.
        if (payEvent.type == 10) {
            finish();
        }
    }

    /**
     * 联系客服
     *
     * @param message 当前页面错误提示信息
     */
    @Override
    public void onContactServiceRequired(CharSequence message) {
        // Hands the error text to the presenter, which fetches the customer-service list and
        // returns here through showCustomerServiceDialog with the same message.
        mPresenter.loadCustomerService(message.toString());
    }

    @Override
    public void showCustomerServiceDialog(List<CustomerServiceBean> data, String message) {
        // The error message becomes the body, with "关闭" as the cancel button and "联系客服" as the
        // confirm button.
        TwoButtonDialog dialog = new TwoButtonDialog(LoginActivity.this,
                message,
                null,
                "关闭",
                "联系客服");
        dialog.setCancelClickListener(BaseDialog::dismissDialog);
        dialog.setConfirmClickListener(sweetAlertDialog -> {
            sweetAlertDialog.dismissDialog();
            // Each entry keyed "serverPhone" with a non-empty value triggers a call, so duplicates
            // dial more than once. A null or empty list only dismisses the dialog.
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    if ("serverPhone".equals(data.get(i).getKey()) && !TextUtils.isEmpty(data.get(i).getValue())) {
                        // 拨号
                        PhoneUtils.callPhone(data.get(i).getValue());
                    }
                }
            }
        });
        dialog.show();
    }
}
