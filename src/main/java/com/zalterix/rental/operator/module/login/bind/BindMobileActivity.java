/*
 * Screen that binds a mobile number to a UserBean passed in through the intent. The user enters a
 * number and asks the presenter for an SMS code, then submits the number, the code and the user.
 * The presenter answers through showCountdown, showBindSuccess or showErrorDialog. Both text
 * fields share one TextWatcher that recomputes which buttons are enabled. countdownSeconds,
 * written only by showCountdown, keeps the code button disabled while a cooldown runs.
 */
package com.zalterix.rental.operator.module.login.bind;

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
import com.zalterix.rental.client.widget.dialog.BaseDialog;
import com.zalterix.rental.client.widget.dialog.TwoButtonDialog;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.event.PayEvent;
import com.zalterix.rental.operator.module.data.bean.UserBean;
import com.zalterix.rental.operator.util.AppInfoManager;
import com.torvato.utils.PhoneUtils;
import com.torvato.utils.RegexUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 绑定手机号
 *
 */
public class BindMobileActivity extends AppBaseActivity<BindMobilePresenter>
        implements BindMobileView, TextWatcher {

    @BindView(R.id.title)
    CommonTitleBar mTitle;

    @BindView(R.id.et_mobile)
    EditText mEtMobile;

    @BindView(R.id.et_code)
    EditText mEtCode;

    @BindView(R.id.tv_code)
    TextView mTvCode;

    @BindView(R.id.tv_login)
    TextView mTvLogin;

    /**
     * Parcelable read from the "PARAMS" extra in initData. It stays null when the extra is
     * missing, and then a submit click does nothing.
     */
    private UserBean user;
    /**
     * Last value passed to showCountdown. It starts at 0, so the code button can be enabled before
     * any code has been requested.
     */
    private int countdownSeconds;

    @Override
    protected BindMobilePresenter createPresenter() {
        return new BindMobilePresenter();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected void initUI(View contentView) {
        mTitle.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // Both fields use this activity as their watcher, so afterTextChanged runs again after an
        // edit in either field.
        mEtMobile.addTextChangedListener(this);
        mEtCode.addTextChangedListener(this);

        mEtCode.setSelected(true);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        user = getIntent().getParcelableExtra("PARAMS");
    }

    @OnClick({R.id.tv_code, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // The order of checks decides the message. An empty field gets the "input mobile"
                // toast, and a non-empty number that fails RegexUtils.isMobileNumber gets the
                // "correct mobile" toast. Only a number that passes both checks reaches the
                // presenter.
                if (TextUtils.isEmpty(mEtMobile.getText().toString())) {
                    showShortToast(R.string.please_input_mobile);
                    return;
                }
                if (!RegexUtils.isMobileNumber(mEtMobile.getText().toString())) {
                    showShortToast(R.string.please_input_correct_mobile);
                    return;
                }
                mPresenter.requestSmsCode(mEtMobile.getText().toString());

                break;
            case R.id.tv_login:
                if (TextUtils.isEmpty(mEtMobile.getText().toString())) {
                    showShortToast(R.string.please_input_mobile);
                    return;
                }
                if (!RegexUtils.isMobileNumber(mEtMobile.getText().toString())) {
                    showShortToast(R.string.please_input_correct_mobile);
                    return;
                }
                // The model reads the user's app id, so a submit without a user is dropped
                // silently. The code field is not checked here; afterTextChanged enables this
                // button only once the code holds 6 characters.
                if (user == null) {
                    return;
                }
                mPresenter.submitBind(mEtMobile.getText().toString(), mEtCode.getText().toString(), user);
                break;
            default:
                break;
        }
    }

    @Override
    public void showCountdown(int second) {
        // The value is stored first so afterTextChanged can tell whether a cooldown is running. A
        // positive value shows the formatted remaining seconds and disables the button. 0, the
        // presenter's last countdown value, restores the "get again" label and enables the button.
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
    public void showBindSuccess() {
        showShortToast(R.string.bind_success);
        // Posts a PayEvent carrying 10 on the RxBus before the screen closes, so any registered
        // subscriber receives it.
        com.hwangjr.rxbus.RxBus.get().post(new PayEvent(10));
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both buttons are gated on exact lengths. Submit needs an 11-character number and a
        // 6-character code, so 11 digits with a 5-digit code leave it disabled. The code button
        // also needs countdownSeconds <= 0, so typing during a cooldown cannot enable it again.
        mTvLogin.setEnabled(mEtMobile.getText().toString().length() == 11 && mEtCode.getText().toString().length() == 6);
        mTvCode.setEnabled(countdownSeconds <= 0 && mEtMobile.getText().toString().length() == 11);
    }

    @Override
    public void showErrorDialog(CharSequence msg) {
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(BindMobileActivity.this, msg.toString()
                , null, "关闭", "联系客服");
        twoButtonDialog.setCancelClickListener(BaseDialog::dismissDialog);
        // Confirm dismisses the dialog, then dials the service phone from AppInfoManager's system
        // bean, but only if that number is non-empty.
        twoButtonDialog.setConfirmClickListener(sweetAlertDialog -> {
            sweetAlertDialog.dismissDialog();

            if (!TextUtils.isEmpty(AppInfoManager.getInstance().getSystemBean().getServerPhone())) {
                PhoneUtils.callPhone(AppInfoManager.getInstance().getSystemBean().getServerPhone());
            }
        });
        twoButtonDialog.show();
    }
}
