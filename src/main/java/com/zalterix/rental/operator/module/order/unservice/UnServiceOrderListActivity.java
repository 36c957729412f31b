/*
 * Hosts an UnServiceOrderListFragment in the fragment_content container and forwards back presses
 * to it. Either start overload opens the screen. The overload with a status passes it as the
 * "KEY_SERVICE_STATUS" extra; the other leaves the extra absent, so the fragment receives null.
 * The status bar is made transparent with its dark mode turned off, and initUI, initData and
 * onDestroy add no behaviour of their own.
 */
package com.zalterix.rental.operator.module.order.unservice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.operator.R;
import com.torvato.rxextention.mvp.IBasePresenter;
import com.torvato.utils.StatusBarUtils;

public class UnServiceOrderListActivity extends AppBaseActivity{

    public static void start(Context context){
        Intent intent = new Intent(context, UnServiceOrderListActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context,String status){
        Intent intent = new Intent(context, UnServiceOrderListActivity.class);
        intent.putExtra("KEY_SERVICE_STATUS", status);
        context.startActivity(intent);
    }

    @BindView(R.id.fragment_content)
    FrameLayout mFragmentContent;

    /**
     * Assigned in onCreate, both on a first start and on a restore, and null before that.
     */
    private UnServiceOrderListFragment orderListFragment;

    @Override
    public int getContentViewId() {
        return R.layout.activity_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is created here instead of in initUI so that back handling can reach it
        // through orderListFragment; after a recreate the restored fragment is taken instead.
        if (savedInstanceState != null) {
            orderListFragment = (UnServiceOrderListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_content);
            return;
        }
        orderListFragment = UnServiceOrderListFragment
                .newInstance(getIntent().getStringExtra("KEY_SERVICE_STATUS"));
        addFragment(R.id.fragment_content, orderListFragment);
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void setStatusBar(){
        // Uses the title bar library's helper for transparency and the project's StatusBarUtils
        // for the dark-mode flag.
        com.wuhenzhizao.titlebar.statusbar.StatusBarUtils.transparentStatusBar(getWindow());
        StatusBarUtils.setStatusBarDarkMode(this, false);
    }

    @Override
    protected void initUI( View contentView) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The back press reaches super only when the fragment returns true. If there is no
        // fragment, or the result is false, the press is consumed and the screen stays open.
        if (orderListFragment != null && orderListFragment.handleBackPressed()) {
            super.onBackPressed();
        }
    }
}
