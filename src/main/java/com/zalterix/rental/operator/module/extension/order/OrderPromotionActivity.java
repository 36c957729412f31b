/*
 * Hosts three tabs of promoted orders, each an OrderPromotionFragment filtered by a different
 * order status. initUI wires the back button, attaches the TabLayout to the ViewPager and installs
 * the adapter, which builds one fragment per position. The activity has no presenter of its own:
 * createPresenter returns null, and all loading happens in the fragments.
 */
package com.zalterix.rental.operator.module.extension.order;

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
import com.torvato.rxextention.mvp.IBasePresenter;
import com.google.android.material.tabs.TabLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class OrderPromotionActivity extends AppBaseActivity {
  @BindView(R.id.title)
  CommonTitleBar mTitle;
  @BindView(R.id.tab_layout)
  TabLayout mTabPromotion;
  @BindView(R.id.view_pager)
  ViewPager mVpPromotion;

  public static void start(Context context) {
    Intent intent = new Intent(context, OrderPromotionActivity.class);
    context.startActivity(intent);
  }

  @Override
  public int getContentViewId() {
    return R.layout.activity_promotion;
  }

  @Override
  protected void initUI(View contentView) {
    mTitle.setListener((v, action, extra) -> {
      if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
        finish();
      }
    });
    // The tab labels come from the adapter's getPageTitle once the adapter below is set on the
    // pager.
    mTabPromotion.setupWithViewPager(mVpPromotion);
    mVpPromotion.setAdapter(new OrderPromotionPagerAdapter(getSupportFragmentManager()));
    // Opens on the first tab, which is the list for status 1.
    mVpPromotion.setCurrentItem(0);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {

  }

  @Override
  protected IBasePresenter createPresenter() {
    return null;
  }


  /**
   * The order of titles must match the positions in getItem, or tab labels will not fit their lists.
   */
  private static class OrderPromotionPagerAdapter extends FragmentPagerAdapter {
    /**
     * These labels follow the status legend in OrderPromotionPresenter. Index 0 is status 1, index
     * 1 is status 2 and index 2 is status 3.
     */
    private String[] titles = {"进行中", "已结算", "已取消"};

    OrderPromotionPagerAdapter(androidx.fragment.app.FragmentManager fm) {
      // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches onResume, so
      // only that page auto-refreshes its list.
      super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
      return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
      // The status is the position plus one, and the default branch also covers position 0. For
      // example, position 2 creates a fragment with status 3.
      switch (position) {
        case 1:
          return OrderPromotionFragment.newInstance(2);
        case 2:
          return OrderPromotionFragment.newInstance(3);
        default:
          return OrderPromotionFragment.newInstance(1);
      }
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // Positions are bounded by getCount, which is titles.length, so every position indexes into
      // titles.
      return titles[position];
    }
  }
}
