/*
 * Hosts three bottom tabs and shows one fragment per tab in the content frame. initUI adds the
 * tabs, and onTabSelected creates each fragment on first use and reuses it after that.
 * onAttachFragment refills those references when fragments are re-attached, so selecting a tab
 * again does not create duplicates. Between onCreate and onDestroy the activity listens on RxBus
 * for a request to jump back to the first tab. It also starts a version check at launch and lets
 * the order list handle back presses first.
 */
package com.zalterix.rental.operator.module.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.event.CommonEvent;
import com.zalterix.rental.operator.module.extension.ExtensionFragment;
import com.zalterix.rental.operator.module.main.home.HomeFragment;
import com.zalterix.rental.operator.module.order.list.OrderListFragment;
import com.torvato.utils.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

public class MainActivity extends AppBaseActivity<MainPresenter> implements MainView, TabLayout.OnTabSelectedListener {

    @BindView(R.id.fragment_content)
    FrameLayout mFragmentContent;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    /**
     * Null until the matching tab is first selected or the fragment is re-attached.
     */
    private HomeFragment homeFragment;
    private OrderListFragment orderListFragment;
    private ExtensionFragment extensionFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void setStatusBar() {
        com.wuhenzhizao.titlebar.statusbar.StatusBarUtils.transparentStatusBar(getWindow());
        StatusBarUtils.setStatusBarDarkMode(this, false);
    }

    @Override
    protected void initUI(View contentView) {
        // The listener is added before the tabs so that the automatic selection of the first tab
        // reaches onTabSelected, and the operate tab's fragment is shown at start.
        mTabLayout.addOnTabSelectedListener(this);
        // The order of the tabs fixes the positions that onTabSelected switches on: operate is 0,
        // order is 1 and mine is 2.
        TabLayout.Tab operateTab = mTabLayout.newTab();
        operateTab.setIcon(R.drawable.sel_icon_tab_operation);
        operateTab.setText(R.string.tab_operate);
        mTabLayout.addTab(operateTab);

        TabLayout.Tab orderTab = mTabLayout.newTab();
        orderTab.setIcon(R.drawable.sel_icon_tab_order);
        orderTab.setText(R.string.tab_order);
        mTabLayout.addTab(orderTab);

        TabLayout.Tab mineTab = mTabLayout.newTab();
        mineTab.setIcon(R.drawable.sel_icon_tab_mine);
        mineTab.setText(R.string.tab_mine);
        mTabLayout.addTab(mineTab);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; onEvent receives posts only between the two calls.
        RxBus.get().register(this);
        // The version name is passed as a fixed string; the presenter shows an update dialog only
        // when the server reports that one is needed.
        mPresenter.checkAppVersion("2.7.0");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Positions outside 0 to 2 fall through and leave the shown fragment unchanged.
        switch (tab.getPosition()) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                }
                switchFragment(R.id.fragment_content, homeFragment);
                break;
            case 1:
                if (orderListFragment == null) {
                    orderListFragment = new OrderListFragment();
                }
                switchFragment(R.id.fragment_content, orderListFragment);
                break;
            case 2:
                if (extensionFragment == null) {
                    extensionFragment = new ExtensionFragment();
                }
                switchFragment(R.id.fragment_content, extensionFragment);
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Subscribe
    public void onEvent(CommonEvent event) {
        // Only event type 3 acts. It selects the first tab, which runs onTabSelected for position
        // 0 unless that tab is already selected.
        if(event.type==3){
            mTabLayout.getTabAt(0).select();
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves the activity unless the opened order list consumes it (handleBackPressed
        // returns false).
        if (orderListFragment == null || orderListFragment.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Fragments that the system re-attaches, for example after the activity is recreated, are
        // stored here so that onTabSelected reuses them instead of making new ones.
        if (fragment instanceof HomeFragment) {
            homeFragment = (HomeFragment) fragment;
        } else if (fragment instanceof OrderListFragment) {
            orderListFragment = (OrderListFragment) fragment;
        } else if (fragment instanceof ExtensionFragment) {
            extensionFragment = (ExtensionFragment) fragment;
        }
    }
}
