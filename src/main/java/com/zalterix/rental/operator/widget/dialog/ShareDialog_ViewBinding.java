/*
 * Connects a ShareDialog to its inflated views. The constructor looks up the three action text
 * views and the background layout by id and stores them in the dialog's fields. Clicks on the
 * three actions go to the dialog's onViewClicked through debouncing listeners. unbind reverses
 * this once, clearing the dialog's fields and the click listeners.
 */
package com.zalterix.rental.operator.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  /**
   * The clicked views are kept here only so unbind can detach their listeners.
   */
  private View wechatFriendView;

  private View saveBarcodeView;

  private View cancelView;

  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, so the layout
    // and the field names must stay in step.
    view = Utils.findRequiredView(source, R.id.tv_wechat_friend, "field 'mTvWechatFriend' and method 'onViewClicked'");
    target.mTvWechatFriend = Utils.castView(view, R.id.tv_wechat_friend, "field 'mTvWechatFriend'", TextView.class);
    wechatFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_barcode, "field 'mTvSaveBarcode' and method 'onViewClicked'");
    target.mTvSaveBarcode = Utils.castView(view, R.id.tv_save_barcode, "field 'mTvSaveBarcode'", TextView.class);
    saveBarcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDialogBg = Utils.findRequiredViewAsType(source, R.id.dialog_bg, "field 'mDialogBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareDialog target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvWechatFriend = null;
    target.mTvSaveBarcode = null;
    target.mTvCancel = null;
    target.mDialogBg = null;

    // Removing the listeners stops the views from holding a reference to the dialog after
    // unbinding.
    wechatFriendView.setOnClickListener(null);
    wechatFriendView = null;
    saveBarcodeView.setOnClickListener(null);
    saveBarcodeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
