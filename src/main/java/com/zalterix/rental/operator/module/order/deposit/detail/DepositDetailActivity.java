/*
 * Hosts two tabs of deposit detail for one order, each page a DepositDetailFragment. start packs
 * the order id and source type into the intent, getIntentData reads them back into fields, and
 * initUI wires the title bar, tabs and pager adapter from those fields. The activity has no
 * presenter of its own, so each page loads its data through its fragment's presenter.
 */
package com.zalterix.rental.operator.module.order.deposit.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.operator.R;
import com.torvato.rxextention.mvp.IBasePresenter;
import com.google.android.material.tabs.TabLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 押金明细多 tab fragment 主页面
 */
public class DepositDetailActivity extends AppBaseActivity {

    @BindView(R.id.title)
    CommonTitleBar mTitle;

    @BindView(R.id.view_pager)
    ViewPager mVpPromotion;

    @BindView(R.id.tab_layout)
    TabLayout mTabPromotion;

    /**
     * Read from the intent with a default of 1 when absent; the fragments show the deduct-detail
     * link only for 1.
     */
    private int sourceType;//来源类型
    public String orderId;

    /**
     * @param orderId    订单号
     * @param sourceType 来源类型
     */
    public static void start(Context context, String orderId, int sourceType) {

        // These extra keys must match the ones read in getIntentData.
        Intent starter = new Intent(context, DepositDetailActivity.class);
        starter.putExtra("KEY_ORDER_ID", orderId);
        starter.putExtra("KEY_SOURCE_TYPE", sourceType);
        context.startActivity(starter);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_promotion;
    }

    @Override
    protected void getIntentData(Intent data, boolean recreate) {
        super.getIntentData(data, recreate);
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");
        // A missing source type falls back to 1, while a missing order id leaves orderId null and
        // the fragments then skip loading.
        sourceType = getIntent().getIntExtra("KEY_SOURCE_TYPE", 1);
    }

    @Override
    protected void initUI(View fragmentRootView) {
        mTitle.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        mTitle.getCenterTextView().setText("押金明细");

        // Linking the tabs before the adapter is set still works, since setupWithViewPager follows
        // later adapter changes and builds the tabs from getPageTitle.
        mTabPromotion.setupWithViewPager(mVpPromotion);
        // Built from orderId and sourceType, so both must already be read from the intent.
        mVpPromotion.setAdapter(new DepositPagerAdapter(getSupportFragmentManager(), orderId, sourceType));
        mVpPromotion.setCurrentItem(0);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    private static class DepositPagerAdapter extends FragmentPagerAdapter {

        private final String orderId;
        private final int sourceType;
        /**
         * Fixes the page count at two; title indexes 0 and 1 pair with deposit types 1 and 2 in
         * getItem.
         */
        private String[] titles = {"车辆押金", "违章押金"};

        DepositPagerAdapter(FragmentManager fm, String orderId, int sourceType) {
            super(fm, 1);
            this.orderId = orderId;
            this.sourceType = sourceType;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int i) {
            // Position 1 maps to deposit type 2, and every other position, including 0, maps to
            // type 1.
            if (i == 1) {
                return DepositDetailFragment.newInstance(orderId, 2, sourceType);
            }
            return DepositDetailFragment.newInstance(orderId, 1, sourceType);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
