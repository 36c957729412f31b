/*
 * Shows a barcode image for one order's deposit-free authorization and watches for the result.
 * start() passes the order id as the "KEY_ORDER_ID" extra, initData reads it, and onResume uses it
 * to load the barcode and set up one delayed silent result check through AliBarcodePresenter;
 * onPause cancels that check. Tapping the image or the refresh text reloads the barcode. Tapping
 * submit checks the result and shows a toast on failure, and a success from either check closes
 * the screen.
 */
package com.zalterix.rental.operator.module.order.zhima;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.AliBarcodeBean;
import com.torvato.utils.StatusBarUtils;
import com.bumptech.glide.Glide;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * describe：支付宝芝麻授权免押金页面
 */
public class AliBarcodeActivity extends AppBaseActivity<AliBarcodePresenter> implements AliBarcodeView {
    @BindView(R.id.title)
    CommonTitleBar mTitle;
    @BindView(R.id.iv_code)
    ImageView mIvCode;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Callers must pass the order id here, because without it orderId stays null and every request
     * in this screen sends a null id.
     */
    public static void start(Context context, String orderId) {
        Intent payIntent = new Intent(context, AliBarcodeActivity.class);
        payIntent.putExtra("KEY_ORDER_ID", orderId);
        context.startActivity(payIntent);
    }

    @Override
    protected AliBarcodePresenter createPresenter() {
        return new AliBarcodePresenter();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_ali_barcode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarDarkMode(AliBarcodeActivity.this, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initUI(View mRootView) {
        mTitle.setListener((v, action, extra) -> {
            // 2：左侧返回按钮
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so returning to the screen both reloads the image and
        // restarts the 5-second check.
        mPresenter.loadBarcode(orderId);
        mPresenter.scheduleDepositCheck(orderId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops a pending delayed check so it cannot fire while the screen is paused.
        mPresenter.cancelDepositCheck();
    }

    /**
     * Set once in initData and read by onResume and onViewClicked, so both rely on initData having
     * run first.
     */
    private String orderId;

    @Override
    protected void initData(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");
    }

    @Override
    public void showBarcode(AliBarcodeBean entity) {
        // A null result leaves the previously loaded image in place.
        if (null != entity) {
            Glide.with(this).load(entity.getCodeUrl()).into(mIvCode);
        }
    }

    @OnClick({R.id.iv_code, R.id.tv_refresh, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Drops the tap whenever the base class's isBtnBuffering() returns true.
        if (isBtnBuffering()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_code:
            case R.id.tv_refresh:
                mPresenter.loadBarcode(orderId);
                break;
            case R.id.tv_submit:
                // Passing true makes a failed check show a "not finished" toast, unlike the silent
                // timed check.
                mPresenter.checkDepositResult(orderId, true);
                break;
        }
    }
}
