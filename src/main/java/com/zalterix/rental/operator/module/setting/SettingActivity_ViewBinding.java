/*
 * Connects SettingActivity's eight annotated fields and its click handler to the layout. The
 * constructor finds each view by id and stores it in the target. Five of these views, the
 * agreement, version, about, sign-out and help entries, also get a debouncing listener that
 * forwards to onViewClicked. Each of the five is kept in a field here so unbind can remove its
 * listener. unbind clears both fields and listeners and throws if called a second time.
 */
package com.zalterix.rental.operator.module.setting;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * There is one field for each view that has a listener, and unbind uses these fields to detach
   * the listeners.
   */
  private View aggreementRulesView;
  private View settingVersionView;
  private View aboutUsView;
  private View signOutView;
  private View helpView;

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // The title, version text and help text are only stored in fields and get no listener.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
    // The description string names the field and method in the error raised when the layout lacks
    // this id.
    View view = Utils.findRequiredView(source, R.id.ll_aggreement_rules, "field 'mLlAggreementRules' and method 'onViewClicked'");
    target.mLlAggreementRules = Utils.castView(view, R.id.ll_aggreement_rules, "field 'mLlAggreementRules'", LinearLayout.class);
    aggreementRulesView = view;
    // Every listener forwards to the one onViewClicked, which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_setting_version, "field 'mLlSettingVersion' and method 'onViewClicked'");
    target.mLlSettingVersion = Utils.castView(view, R.id.ll_setting_version, "field 'mLlSettingVersion'", LinearLayout.class);
    settingVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'mLlAboutUs' and method 'onViewClicked'");
    target.mLlAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'mLlAboutUs'", LinearLayout.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The sign-out button is stored in the activity so initUI and showSignOutSuccess can change
    // its visibility.
    view = Utils.findRequiredView(source, R.id.btn_sing_out, "field 'mBtnSingOut' and method 'onViewClicked'");
    target.mBtnSingOut = Utils.castView(view, R.id.btn_sing_out, "field 'mBtnSingOut'", Button.class);
    signOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'mTvHelp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_help, "field 'mLlHelp' and method 'onViewClicked'");
    target.mLlHelp = Utils.castView(view, R.id.ll_help, "field 'mLlHelp'", LinearLayout.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws, because target is cleared just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all eight fields means the activity no longer holds the views after unbind.
    target.mTitle = null;
    target.mLlAggreementRules = null;
    target.mTvVersion = null;
    target.mLlSettingVersion = null;
    target.mLlAboutUs = null;
    target.mBtnSingOut = null;
    target.mTvHelp = null;
    target.mLlHelp = null;

    // Detaching each listener removes the view's reference back to the activity.
    aggreementRulesView.setOnClickListener(null);
    aggreementRulesView = null;
    settingVersionView.setOnClickListener(null);
    settingVersionView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    signOutView.setOnClickListener(null);
    signOutView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
