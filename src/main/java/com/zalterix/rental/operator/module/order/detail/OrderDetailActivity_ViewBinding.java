/*
 * Binds the five annotated views of OrderDetailActivity from its content view and clears them
 * again on unbind. Each lookup fails at bind time if the id is absent or the view has the wrong
 * type.
 */
package com.zalterix.rental.operator.module.order.detail;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.google.android.material.tabs.TabLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class OrderDetailActivity_ViewBinding implements Unbinder {

    private OrderDetailActivity activity;

    /**
     * Keeps the activity so unbind can null the same fields later.
     */
    public OrderDetailActivity_ViewBinding(OrderDetailActivity activity, View view) {
        this.activity=activity;
        activity.mTitle = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", CommonTitleBar.class);
        activity.mTabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        activity.mViewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        activity.mViewLeft = Utils.findRequiredView(view, R.id.view_left, "field 'mViewLeft'");
        activity.mViewRight = Utils.findRequiredView(view, R.id.view_right, "field 'mViewRight'");
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the views are.
        OrderDetailActivity portraitActivity = this.activity;
        // A second unbind finds the reference already cleared and throws instead of passing
        // silently.
        if (portraitActivity != null) {
            this.activity = null;
            portraitActivity.mTitle = null;
            portraitActivity.mTabLayout = null;
            portraitActivity.mViewPager = null;
            portraitActivity.mViewLeft = null;
            portraitActivity.mViewRight = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
