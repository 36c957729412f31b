/*
 * Wires the password screen's views into the activity's fields and sends taps on the confirm
 * button to onViewClicked; unbind undoes this. The constructor must run before the activity
 * touches those fields, and unbind may run only once.
 */
package com.zalterix.rental.operator.module.login.updatepwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  private UpdatePwdActivity target;

  /**
   * Kept so that unbind can detach the click listener from the confirm button later.
   */
  private View viewConfirm;

  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup needs the id to exist in the layout with the given type; otherwise the quoted
    // string names the field in the error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    target.mEtAgainPwd = Utils.findRequiredViewAsType(source, R.id.et_again_pwd, "field 'mEtAgainPwd'", EditText.class);
    target.mTvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'mTvErrorMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", Button.class);
    viewConfirm = view;
    // The debouncing listener drops rapid repeat taps, which limits duplicate password
    // submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePwdActivity target = this.target;
    // A second call to unbind fails here at once instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mEtPwd = null;
    target.mEtAgainPwd = null;
    target.mTvErrorMsg = null;
    target.mTvConfirm = null;

    // Removing the listener drops the button's reference back to the activity.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
