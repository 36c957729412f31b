/*
 * Looks up six annotated views of StoreDetailActivity in a root view and assigns them to its
 * fields. Taps on the navigate and contact views go to the single onViewClicked(View), which tells
 * them apart by id. unbind clears those fields and both click listeners; it may run once, and any
 * later call throws.
 */
package com.zalterix.rental.operator.module.car.store.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class StoreDetailActivity_ViewBinding implements Unbinder {
  private StoreDetailActivity target;

  private View navigateHereView;

  private View contactStoreView;

  public StoreDetailActivity_ViewBinding(final StoreDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is absent or the view type differs.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'mTvAddressDetail'", TextView.class);
    target.mTvBusinessTime = Utils.findRequiredViewAsType(source, R.id.tv_business_time, "field 'mTvBusinessTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_navigate_here, "field 'mTvNavigateHere' and method 'onViewClicked'");
    target.mTvNavigateHere = Utils.castView(view, R.id.tv_navigate_here, "field 'mTvNavigateHere'", TextView.class);
    // The navigate view is kept so unbind can remove its listener.
    navigateHereView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_store, "field 'mTvContactStore' and method 'onViewClicked'");
    target.mTvContactStore = Utils.castView(view, R.id.tv_contact_store, "field 'mTvContactStore'", TextView.class);
    // The contact view is kept for the same reason as the navigate view.
    contactStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StoreDetailActivity target = this.target;
    // A repeated unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvStoreName = null;
    target.mTvAddressDetail = null;
    target.mTvBusinessTime = null;
    target.mTvNavigateHere = null;
    target.mTvContactStore = null;

    // Removing the listeners drops the views' reference to the activity, which the anonymous
    // listeners capture.
    navigateHereView.setOnClickListener(null);
    navigateHereView = null;
    contactStoreView.setOnClickListener(null);
    contactStoreView = null;
  }
}
