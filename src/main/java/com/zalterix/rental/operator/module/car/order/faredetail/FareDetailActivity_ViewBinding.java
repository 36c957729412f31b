/*
 * Connects FareDetailActivity's annotated fields to views inside a given root and sends close-icon
 * taps to onViewClicked; unbind later clears all of it. The constructor must run before the
 * activity reads these fields, and unbind may run only once.
 */
package com.zalterix.rental.operator.module.car.order.faredetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class FareDetailActivity_ViewBinding implements Unbinder {
  private FareDetailActivity target;

  private View closeView;

  public FareDetailActivity_ViewBinding(final FareDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.mRvFareDetail = Utils.findRequiredViewAsType(source, R.id.rv_fare_detail, "field 'mRvFareDetail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // The close view is kept so unbind can detach its listener after the target's field has been
    // nulled.
    closeView = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so a fast double tap does not call
    // finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    FareDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalMoney = null;
    target.mRvFareDetail = null;
    target.ivClose = null;
    target.mTitle = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
