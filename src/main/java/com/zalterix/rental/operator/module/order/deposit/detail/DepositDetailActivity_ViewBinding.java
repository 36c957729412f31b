/*
 * Binds the activity's title bar, tab layout and view pager fields to views found in the source
 * view, and clears them again on unbind.
 */
package com.zalterix.rental.operator.module.order.deposit.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.google.android.material.tabs.TabLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class DepositDetailActivity_ViewBinding implements Unbinder {
  private DepositDetailActivity target;

  @UiThread
  public DepositDetailActivity_ViewBinding(DepositDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // hold all three views.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
    target.mTabPromotion = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabPromotion'", TabLayout.class);
    target.mVpPromotion = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mVpPromotion'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositDetailActivity target = this.target;
    // A second unbind call throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTabPromotion = null;
    target.mVpPromotion = null;
  }
}
