/*
 * Hosts two tabs for one order: basic order information from OrderDetailFragment and check photos
 * from PhotoInfoFragment, both built from the order id passed to start. getIntentData stores that
 * id, and initUI must run after it because it creates the fragments with it. A TabLayout is linked
 * to the ViewPager, and two marker views switch visibility to show which tab is selected.
 */
package com.zalterix.rental.operator.module.order.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.order.detail.photo.PhotoInfoFragment;
import com.torvato.rxextention.mvp.IBasePresenter;
import com.google.android.material.tabs.TabLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * @describe 订单详情：订单基本信息 + 用车检查两个页签
 */
public class OrderDetailActivity extends AppBaseActivity {

    /**
     * These fields are filled by OrderDetailActivity_ViewBinding, which requires every one of
     * these views to exist in the layout.
     */
    @BindView(R.id.title)
    CommonTitleBar mTitle;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.view_left)
    View mViewLeft;
    @BindView(R.id.view_right)
    View mViewRight;

    private String orderId;
    /**
     * Tab order is the list order; the titles built in initUI must follow the same order.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    public static void start(Context context, String orderId) {
        Intent starter = new Intent(context, OrderDetailActivity.class);
        starter.putExtra("KEY_ORDER_ID", orderId);
        context.startActivity(starter);
    }

    @Override
    protected IBasePresenter createPresenter() {
        // Returns no presenter; this activity issues no requests itself.
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void getIntentData(Intent intent, boolean isNewIntent) {
        super.getIntentData(intent, isNewIntent);
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");
    }

    @Override
    protected void initUI(View view) {
        mTitle.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        mTitle.getCenterTextView().setText(getString(R.string.order_detail));
        fragments.add(OrderDetailFragment.newInstance(orderId));
        fragments.add(PhotoInfoFragment.newInstance(orderId, null));
        // Titles are looked up by position, so this array must keep the same length and order as
        // fragments.
        final String[] titles = new String[]{getString(R.string.order_base_info), getString(R.string.check_car_info)};
        mTabLayout.setupWithViewPager(mViewPager);
        // With this behaviour only the visible fragment is moved to the resumed state; the other
        // one stays started.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instances instead of creating new ones on each call.
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows the left marker and hides the right one; any other position
                // does the reverse. The markers change only on selection, so their state before
                // the first switch comes from the layout.
                mViewLeft.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.INVISIBLE);
                mViewRight.setVisibility(tab.getPosition() == 0 ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }
}
