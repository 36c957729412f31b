/*
 * Connects CodePromotionActivity's view fields to its layout and routes clicks on the image and
 * the three action labels to onViewClicked. The constructor looks each view up by id and fails if
 * a view is missing or of the wrong type. It keeps references to the four clickable views so that
 * unbind can detach their listeners. unbind clears the activity's fields and listeners, and it can
 * run only once.
 */
package com.zalterix.rental.operator.module.extension.codepromotion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CodePromotionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind. unbind uses null here to detect a second call.
   */
  private CodePromotionActivity target;

  private View codeView;

  private View wechatFriendView;

  private View wechatZoneView;

  private View saveToPhoneView;

  public CodePromotionActivity_ViewBinding(final CodePromotionActivity target, View source) {
    this.target = target;

    // The message string names the field that is reported if the lookup or the cast fails.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
    View view;
    // Lookup and type check are done in separate steps because this view also needs a click
    // listener, and it is kept in codeView so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'mIvCode' and method 'onViewClicked'");
    target.mIvCode = Utils.castView(view, R.id.iv_code, "field 'mIvCode'", ImageView.class);
    codeView = view;
    // DebouncingOnClickListener ignores rapid repeat taps. doClick forwards the tapped view so
    // that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_friend, "field 'mTvWechatFriend' and method 'onViewClicked'");
    target.mTvWechatFriend = Utils.castView(view, R.id.tv_wechat_friend, "field 'mTvWechatFriend'", TextView.class);
    wechatFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_zone, "field 'mTvWechatZone' and method 'onViewClicked'");
    target.mTvWechatZone = Utils.castView(view, R.id.tv_wechat_zone, "field 'mTvWechatZone'", TextView.class);
    wechatZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_to_phone, "field 'mTvSaveToPhone' and method 'onViewClicked'");
    target.mTvSaveToPhone = Utils.castView(view, R.id.tv_save_to_phone, "field 'mTvSaveToPhone'", TextView.class);
    saveToPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CodePromotionActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mIvCode = null;
    target.mTvWechatFriend = null;
    target.mTvWechatZone = null;
    target.mTvSaveToPhone = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    codeView.setOnClickListener(null);
    codeView = null;
    wechatFriendView.setOnClickListener(null);
    wechatFriendView = null;
    wechatZoneView.setOnClickListener(null);
    wechatZoneView = null;
    saveToPhoneView.setOnClickListener(null);
    saveToPhoneView = null;
  }
}
