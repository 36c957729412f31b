/*
 * Connects AliBarcodeActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id and stores it in the target's field. It also gives the image, submit
 * and refresh views a debouncing listener that forwards to onViewClicked. unbind reverses all of
 * this and can run only once.
 */
package com.zalterix.rental.operator.module.order.zhima;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AliBarcodeActivity_ViewBinding implements Unbinder {
  private AliBarcodeActivity target;

  /**
   * These are kept so unbind can detach the listeners; refreshView has no matching field in the
   * activity.
   */
  private View ivCodeView;
  private View submitView;
  private View refreshView;

  public AliBarcodeActivity_ViewBinding(AliBarcodeActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
    // The description string names the field and method in the error raised when the layout lacks
    // this id.
    View view = Utils.findRequiredView(source, R.id.iv_code, "field 'mIvCode' and method 'onViewClicked'");
    target.mIvCode = Utils.castView(view, R.id.iv_code, "field 'mIvCode'", ImageView.class);
    ivCodeView = view;
    // Every listener forwards to the one onViewClicked, which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a listener is set here, because the activity declares no field for tv_refresh.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AliBarcodeActivity target = this.target;
    // A second call throws, because target is cleared just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds the views after unbind.
    target.mTitle = null;
    target.mIvCode = null;
    target.mTvSubmit = null;

    // Removing the listeners drops their references back to the activity, so nothing here keeps it
    // alive after unbind.
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
