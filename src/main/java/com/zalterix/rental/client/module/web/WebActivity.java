/*
 * Shows a web page: start packs the title and URL into the intent, initUI fills the title bar and
 * configures the WebView, and initData loads the URL. Back presses, from the system or the title
 * bar, step back through the WebView's history before the activity closes. The activity has no
 * presenter.
 */
package com.zalterix.rental.client.module.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zalterix.rental.client.R;
import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.client.constant.IConstants;
import com.torvato.rxextention.mvp.IBasePresenter;

/**
 * 网页：标题和地址由 start 传入，也可打开 file:///android_asset/ 下的页面
 */
public class WebActivity extends AppBaseActivity<IBasePresenter> {

    /**
     * Assigned in initUI and read by initData and onBackPressed.
     */
    private WebView mWebView;

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(IConstants.WEB_TITLE, title);
        intent.putExtra(IConstants.WEB_URL, url);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_web;
    }

    @Override
    protected IBasePresenter createPresenter() {
        // No presenter is needed because the activity loads nothing through the MVP layer.
        return null;
    }

    @Override
    protected void initUI(View contentView) {
        CommonTitleBar titleBar = findViewById(R.id.title);
        titleBar.getCenterTextView().setText(getIntent().getStringExtra(IConstants.WEB_TITLE));
        // Only the left button is handled, and it goes through onBackPressed so it steps back in
        // page history first.
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressed();
            }
        });
        mWebView = findViewById(R.id.web_view);
        // Script and DOM storage are enabled for pages that rely on JavaScript and web storage.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing URLs to another app.
        mWebView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra(IConstants.WEB_URL);
        // With no URL extra the WebView stays blank.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the activity only once the WebView has no earlier page to return to.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
