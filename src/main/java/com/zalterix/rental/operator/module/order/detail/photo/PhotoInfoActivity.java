/*
 * Hosts the vehicle check screen for one order. start() packs the order id and order bean into the
 * intent, getIntentData unpacks them, and initUI hands both to a PhotoInfoFragment placed in a
 * ViewPager linked to a TabLayout. The activity has no presenter of its own, so all loading
 * happens in the fragment. Two indicator views beside the tabs are switched to mark the selected
 * tab, and the activity stays registered on RxBus from onCreate to onDestroy.
 */
package com.zalterix.rental.operator.module.order.detail.photo;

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
import com.zalterix.rental.operator.module.data.bean.OrderBean;
import com.torvato.rxextention.mvp.IBasePresenter;
import com.torvato.utils.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.RxBus;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * @Describe 用车检查
 */
public class PhotoInfoActivity extends AppBaseActivity {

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

    /**
     * 参数相关
     */
    private String orderId;
    /**
     * Read back with getParcelableExtra and later put into fragment arguments with putParcelable,
     * so OrderBean must stay Parcelable.
     */
    private OrderBean orderBean;

    /**
     * Holds the pager's pages in order, and the adapter reads its size and entries directly, so
     * pages must be added before setAdapter.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();


    /**
     * 开启界面
     */
    public static void start(Context context, String orderId, OrderBean orderBean) {
        Intent starter = new Intent(context, PhotoInfoActivity.class);
        // These keys must match the strings read back in getIntentData.
        starter.putExtra("KEY_ORDER_ID", orderId);
        starter.putExtra("KEY_ORDER_BEAN", orderBean);
        context.startActivity(starter);
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void getIntentData(Intent intent, boolean isNewIntent) {
        super.getIntentData(intent, isNewIntent);
        // Values come from getIntent(), the intent the activity holds, rather than from the intent
        // argument.
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");
        orderBean = getIntent().getParcelableExtra("KEY_ORDER_BEAN");
    }

    @Override
    protected void setStatusBar() {
        com.wuhenzhizao.titlebar.statusbar.StatusBarUtils.transparentStatusBar(getWindow());
        StatusBarUtils.setStatusBarDarkMode(this, false);
    }

    @Override
    protected void initUI(android.view.View view) {
        mTitle.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        mTitle.getCenterTextView().setText(getString(R.string.check_car_info));

        fragments.add(PhotoInfoFragment.newInstance(orderId, orderBean));
        // Linking before setAdapter still fills the tabs, because setupWithViewPager watches for
        // adapter changes and rebuilds the tabs once the adapter is set.
        mTabLayout.setupWithViewPager(mViewPager);
        // Titles are indexed by page position, but getCount follows the fragment list, so only as
        // many titles as pages are shown, here the first one.
        final String[] mTitles = new String[]{getString(R.string.order_base_info), getString(R.string.check_car_info)};
        // Behavior flag 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
        // visible page reaches onResume, which is where the fragment loads its data.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 1) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows the left indicator and hides the right one, and any other
                // position does the reverse. INVISIBLE keeps each view's space, so the layout does
                // not shift.
                if (tab.getPosition() == 0) {
                    mViewLeft.setVisibility(View.VISIBLE);
                    mViewRight.setVisibility(View.INVISIBLE);
                } else {
                    mViewLeft.setVisibility(View.INVISIBLE);
                    mViewRight.setVisibility(View.VISIBLE);
                }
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
    protected void initData(Bundle bundle) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the bus from holding the activity
        // after it is destroyed.
        RxBus.get().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

}
