/*
 * Looks up OrderPromotionActivity's title bar, tab layout and view pager by id, failing if any of
 * them is missing or of the wrong type. It sets those fields back to null on unbind.
 */
package com.zalterix.rental.operator.module.extension.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.google.android.material.tabs.TabLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class OrderPromotionActivity_ViewBinding implements Unbinder {
  private OrderPromotionActivity target;

  public OrderPromotionActivity_ViewBinding(OrderPromotionActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
    target.mTabPromotion = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabPromotion'", TabLayout.class);
    target.mVpPromotion = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mVpPromotion'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderPromotionActivity target = this.target;
    // unbind throws if it is called after the bindings have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTabPromotion = null;
    target.mVpPromotion = null;
  }
}
