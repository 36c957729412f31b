/*
 * Connects PostPromotionActivity to its layout: finds each view by id in the source view, casts it
 * to the field's type and stores it in the target, and routes clicks on the four tappable views to
 * onViewClicked. unbind reverses this by clearing the fields and listeners, and it may run only
 * once.
 */
package com.zalterix.rental.operator.module.extension.post;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class PostPromotionActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the bindings as gone.
   */
  private PostPromotionActivity target;

  /**
   * Kept, like the three view fields below, so unbind can remove the click listener from the same
   * view later.
   */
  private View ivCodeView;

  private View wechatFriendView;

  private View wechatZoneView;

  private View saveToPhoneView;

  public PostPromotionActivity_ViewBinding(final PostPromotionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
    // Clickable views are found first and cast second, so one reference both fills the field and
    // receives the listener.
    View view = Utils.findRequiredView(source, R.id.iv_code, "field 'mIvCode' and method 'onViewClicked'");
    target.mIvCode = Utils.castView(view, R.id.iv_code, "field 'mIvCode'", ImageView.class);
    ivCodeView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a double tap
    // does not capture and share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_friend, "field 'mTvWechatFriend' and method 'onViewClicked'");
    target.mTvWechatFriend = Utils.castView(view, R.id.tv_wechat_friend, "field 'mTvWechatFriend'", TextView.class);
    wechatFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_zone, "field 'mTvWechatZone' and method 'onViewClicked'");
    target.mTvWechatZone = Utils.castView(view, R.id.tv_wechat_zone, "field 'mTvWechatZone'", TextView.class);
    wechatZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_to_phone, "field 'mTvSaveToPhone' and method 'onViewClicked'");
    target.mTvSaveToPhone = Utils.castView(view, R.id.tv_save_to_phone, "field 'mTvSaveToPhone'", TextView.class);
    saveToPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mIvPost and fl_post take no clicks, so they are only found and cast.
    target.mIvPost = Utils.findRequiredViewAsType(source, R.id.iv_post, "field 'mIvPost'", ImageView.class);
    target.fl_post = Utils.findRequiredViewAsType(source, R.id.fl_post, "field 'fl_post'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PostPromotionActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.mTitle = null;
    target.mIvCode = null;
    target.mTvWechatFriend = null;
    target.mTvWechatZone = null;
    target.mTvSaveToPhone = null;
    target.mIvPost = null;
    target.fl_post = null;

    // Listeners are removed through the kept view references, because the target's fields were
    // just set to null.
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    wechatFriendView.setOnClickListener(null);
    wechatFriendView = null;
    wechatZoneView.setOnClickListener(null);
    wechatZoneView = null;
    saveToPhoneView.setOnClickListener(null);
    saveToPhoneView = null;
  }
}
