/*
 * Runs the launch screen. While the stored IS_FIRST_INSTALL flag is false, it fetches the protocol
 * rules and asks the user to accept them in a dialog; otherwise it shows the root layout and
 * starts a countdown. Accepting the dialog sets the flag and then starts the same countdown. The
 * presenter calls showCountdown once a second. At zero, or on a skip or ad tap, navigateNext opens
 * the login or main screen depending on the stored token, and then finishes.
 */
package com.zalterix.rental.operator.module.splash;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.client.module.web.WebActivity;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.constant.AppValue;
import com.zalterix.rental.operator.constant.IConstants;
import com.zalterix.rental.operator.module.data.bean.ProtocolBean;
import com.zalterix.rental.operator.module.login.LoginActivity;
import com.zalterix.rental.operator.module.main.MainActivity;
import com.zalterix.rental.operator.widget.dialog.ProtocolDialog;
import com.torvato.net.RetrofitRequestTool;
import com.torvato.utils.PreferenceUtils;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class SplashActivity extends AppBaseActivity<SplashPresenter> implements SplashView {

	@BindView(R.id.iv_ad)
	ImageView mIvAd;
	@BindView(R.id.tv_jump)
	TextView mTvJump;
	@BindView(R.id.ll_root)
	LinearLayout mLlroot;

	private Disposable disposable;
	private String adUrl;

	@Override
	public int getContentViewId() {
		return R.layout.activity_splash;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The flag is written true only when the dialog is accepted, so every launch shows the
		// dialog until then. mPresenter and mLlroot must already be set when super.onCreate
		// returns.
		if (!PreferenceUtils.getBoolean(IConstants.IS_FIRST_INSTALL)) {
			mPresenter.loadProtocols();
		} else {
			mPresenter.startCountdown(AppValue.SPLASH_TIME_COUNT);
			mLlroot.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * 页面跳转
	 */
	private void navigateNext() {
		// A null or empty token leads to login. The finish() call keeps the splash screen off the
		// back stack.
		if (TextUtils.isEmpty(RetrofitRequestTool.getToken())) {
			LoginActivity.start(this);
		} else {
			MainActivity.start(this);
		}
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (disposable != null) {
			disposable.dispose();
		}
	}

	@Override
	protected void initUI(View view) {

	}

	@Override
	protected void initData(Bundle savedInstanceState) {

	}

	@Override
	protected SplashPresenter createPresenter() {
		return new SplashPresenter();
	}

	@Override
	public void showCountdown(int sec) {
		// Given a start of 3, the presenter delivers 3, 2, 1 and 0. The first three fill the skip
		// label, using the joined strings as a format pattern with sec as its argument; 0 leaves
		// the screen.
		if (sec > 0) {
			mTvJump.setText(String.format(getString(R.string.skip) + getString(R.string.second), sec));
		} else {
			navigateNext();
		}
	}

	@Override
	public void showProtocols(List<ProtocolBean> entity) {

		mLlroot.setVisibility(View.GONE);

		// A null or empty list falls back to the bundled defaults, so the dialog always has
		// entries to show.
		if (entity != null && entity.size() > 0) {
			showPrivacyDialog(entity);
		} else {
			List<ProtocolBean> list = mPresenter.defaultProtocols();
			showPrivacyDialog(list);
		}
	}

	/**
	 * 显示隐私政策弹窗
	 */
	public void showPrivacyDialog(List<ProtocolBean> entity) {

		ProtocolDialog dialog = new ProtocolDialog(SplashActivity.this,
				"隐私政策声明", entity, "退出", "同意");
		// Declining finishes the screen without saving the flag, so the dialog returns on the next
		// launch.
		dialog.setCancelClickListener(sweetAlertDialog -> finish());
		dialog.setConfirmClickListener(sweetAlertDialog -> {
			// The flag is saved before the countdown starts, so acceptance persists even if the
			// user leaves during the countdown.
			PreferenceUtils.putBoolean(IConstants.IS_FIRST_INSTALL, true);
			sweetAlertDialog.dismissWithAnimation();
			mPresenter.startCountdown(AppValue.SPLASH_TIME_COUNT);//开启倒计时
			mLlroot.setVisibility(View.VISIBLE);
		});
		dialog.show();
	}

	@OnClick({R.id.iv_ad, R.id.tv_jump})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_ad:
				// The ad tap does nothing while adUrl is null. Otherwise it opens the ad in
				// WebActivity and the splash screen moves on at once.
				if (adUrl != null) {
					WebActivity.start(this, getString(R.string.ad), adUrl);
					navigateNext();
				}
				break;
			case R.id.tv_jump:
				navigateNext();
				break;
			default:
		}
	}
}
