/*
 * Looks up the title bar, tip text and view-detail link into the activity's fields and routes
 * debounced clicks on the link to onViewClicked; unbind clears those fields and the listener.
 */
package com.zalterix.rental.operator.module.contract.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ContractDetailActivity_ViewBinding implements Unbinder {
  private ContractDetailActivity target;

  private View tvViewDetailView;

  public ContractDetailActivity_ViewBinding(ContractDetailActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    // The link view is kept in tvViewDetailView so unbind can remove its click listener after the
    // field is nulled.
    View view = Utils.findRequiredView(source, R.id.tv_view_detail, "field 'mTvViewDetail' and method 'onViewClicked'");
    target.mTvViewDetail = Utils.castView(view, R.id.tv_view_detail, "field 'mTvViewDetail'", TextView.class);
    tvViewDetailView = view;
    // Debounced, so a rapid second tap right after the first is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ContractDetailActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvTip = null;
    target.mTvViewDetail = null;

    tvViewDetailView.setOnClickListener(null);
    tvViewDetailView = null;
  }
}
