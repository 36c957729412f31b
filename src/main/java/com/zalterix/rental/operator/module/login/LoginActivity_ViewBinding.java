/*
 * Binds LoginActivity's annotated fields to views found in the given layout, and routes clicks on
 * four views to onViewClicked through debouncing listeners. The clicked views are also kept in
 * this object so unbind can detach their listeners and clear the activity's fields, and unbind may
 * run only once.
 */
package com.zalterix.rental.operator.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View loginButtonView;
  private View agreeProtocolView;
  private View switchPwdView;
  private View forgetPwdView;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // The required lookups fail at bind time if an id is missing from the layout, rather than
    // leaving a null field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
    // One lookup serves both the mTvLogin field and the click listener.
    View view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", Button.class);
    loginButtonView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.tv_agree_protocol, "field 'mTvAgreeProtocol' and method 'onViewClicked'");
    target.mTvAgreeProtocol = Utils.castView(view, R.id.tv_agree_protocol, "field 'mTvAgreeProtocol'", TextView.class);
    agreeProtocolView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'mIvSwitch' and method 'onViewClicked'");
    target.mIvSwitch = Utils.castView(view, R.id.iv_switch, "field 'mIvSwitch'", ImageView.class);
    switchPwdView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    // The forgot-password view gets only a listener and no field, so onViewClicked is its sole
    // use.
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onViewClicked'");
    forgetPwdView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitle = null;
    target.mTvLogin = null;
    target.mTvAgreeProtocol = null;
    target.mEtAccount = null;
    target.mEtPwd = null;
    target.mIvSwitch = null;

    // Detaching the listeners stops the views from keeping references back to the activity through
    // the anonymous classes.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    agreeProtocolView.setOnClickListener(null);
    agreeProtocolView = null;
    switchPwdView.setOnClickListener(null);
    switchPwdView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
  }
}
