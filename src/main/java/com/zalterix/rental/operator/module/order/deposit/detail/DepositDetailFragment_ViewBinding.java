/*
 * Binds the fragment's header text views, list and deduct-detail link to views in the source view,
 * routes link clicks to onViewClicked, and undoes all of it in unbind.
 */
package com.zalterix.rental.operator.module.order.deposit.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;

public class DepositDetailFragment_ViewBinding implements Unbinder {
  private DepositDetailFragment target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View deductDetailView;

  @UiThread
  public DepositDetailFragment_ViewBinding(final DepositDetailFragment target, View source) {
    this.target = target;

    target.mTvDepositTag = Utils.findRequiredViewAsType(source, R.id.tv_deposit_tag, "field 'mTvDepositTag'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvDepositStatus = Utils.findRequiredViewAsType(source, R.id.tv_deposit_status, "field 'mTvDepositStatus'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The lookup throws if the id is absent, and castView then throws if the view is not a
    // TextView.
    View view = Utils.findRequiredView(source, R.id.tv_deduct_detail, "field 'mTvDeductDetail' and method 'onViewClicked'");
    target.mTvDeductDetail = Utils.castView(view, R.id.tv_deduct_detail, "field 'mTvDeductDetail'", TextView.class);
    deductDetailView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a quick
    // double tap opens the deduction list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositDetailFragment target = this.target;
    // Calling unbind twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDepositTag = null;
    target.mTvAmount = null;
    target.mTvDepositStatus = null;
    target.mRecyclerView = null;
    target.mTvDeductDetail = null;

    // Clearing the listener stops a later click from reaching the released fragment.
    deductDetailView.setOnClickListener(null);
    deductDetailView = null;
  }
}
