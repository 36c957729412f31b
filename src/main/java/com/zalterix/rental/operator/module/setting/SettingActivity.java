/*
 * Settings screen with entries for the agreement, about and help screens, a version row and a
 * sign-out button. initUI fills in the version text and shows the sign-out button only while
 * RetrofitRequestTool holds a non-empty token. Tapping sign-out goes to SettingPresenter, which
 * calls showSignOutSuccess when the request succeeds; that method shows a toast and hides the
 * button.
 */
package com.zalterix.rental.operator.module.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.about.AboutUsActivity;
import com.zalterix.rental.operator.module.customer.CustomerServiceActivity;
import com.zalterix.rental.operator.module.setting.protocol.ProtocolActivity;
import com.torvato.net.RetrofitRequestTool;
import com.torvato.utils.ToastUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * describe：我的设置
 */
public class SettingActivity extends AppBaseActivity<SettingPresenter> implements SettingView {
    @BindView(R.id.title)
    CommonTitleBar mTitle;
    @BindView(R.id.ll_aggreement_rules)
    LinearLayout mLlAggreementRules;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.ll_setting_version)
    LinearLayout mLlSettingVersion;
    @BindView(R.id.ll_about_us)
    LinearLayout mLlAboutUs;
    @BindView(R.id.btn_sing_out)
    Button mBtnSingOut;
    @BindView(R.id.tv_help)
    TextView mTvHelp;
    @BindView(R.id.ll_help)
    LinearLayout mLlHelp;

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initUI(View mRootView) {
        // Only the left title button is handled, and it closes the screen; other title bar actions
        // are ignored.
        mTitle.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // The shown version is the version_name string followed by the fixed literal "2.7.0", not
        // a value read at runtime.
        mTvVersion.setText(String.format("%s%s", getString(R.string.version_name), "2.7.0"));
        // The token is checked only here, so a token change while the screen is open does not
        // update the button until initUI runs again.
        if (!TextUtils.isEmpty(RetrofitRequestTool.getToken())) {
            mBtnSingOut.setVisibility(View.VISIBLE);
        } else {
            mBtnSingOut.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.ll_aggreement_rules, R.id.ll_setting_version, R.id.ll_about_us, R.id.ll_help, R.id.btn_sing_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_aggreement_rules:
                ProtocolActivity.start(this);
                break;
            case R.id.ll_setting_version:
                // This only shows the toast; no update check is made.
                showShortToast("已是最新版本！");
                break;
            case R.id.ll_about_us:
                AboutUsActivity.launch(SettingActivity.this);
                break;
            case R.id.ll_help:
                CustomerServiceActivity.start(this);
                break;
            case R.id.btn_sing_out:
                // The button's visibility changes only when the result comes back through
                // showSignOutSuccess.
                mPresenter.signOut();
                break;
            default:
                break;
        }
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    public void showSignOutSuccess(String entity) {
        ToastUtils.showShort("退出登录成功");
        // Hiding the button stops a second sign-out request from this screen.
        mBtnSingOut.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
