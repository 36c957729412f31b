/*
 * Static page screen: it inflates a fixed layout, wires the title bar's left button to close the
 * screen, loads no data and creates no presenter.
 */
package com.zalterix.rental.operator.module.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.operator.R;
import com.torvato.rxextention.mvp.IBasePresenter;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Describe:关于我们
 */
public class AboutUsActivity extends AppBaseActivity {

    /**
     * Starts the screen with no extras, so there is nothing for initData to read.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initUI(View contentView) {
        CommonTitleBar title = contentView.findViewById(R.id.title);
        // Only the left button is handled; any other title bar action is ignored.
        title.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected IBasePresenter createPresenter() {
        // Returns null because this screen makes no requests.
        return null;
    }
}
