/*
 * Binds StartSignActivity's views by id and wires the submit and template-file views to
 * onViewClicked, as its @BindView and @OnClick annotations declare. The constructor fills each
 * field and fails if a view is missing or of the wrong type. It also keeps the two clickable views
 * so unbind can detach their listeners. unbind clears all of this and may run only once.
 */
package com.zalterix.rental.operator.module.contract.sign;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class StartSignActivity_ViewBinding implements Unbinder {
  private StartSignActivity target;

  private View viewSubmit;

  private View viewTemplateFile;

  public StartSignActivity_ViewBinding(final StartSignActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
    target.mEtTheme = Utils.findRequiredViewAsType(source, R.id.et_theme, "field 'mEtTheme'", EditText.class);
    // One lookup serves both the field and the click target, so the description names both.
    view = Utils.findRequiredView(source, R.id.tv_template_file, "field 'mTvTemplateFile' and method 'onViewClicked'");
    target.mTvTemplateFile = Utils.castView(view, R.id.tv_template_file, "field 'mTvTemplateFile'", TextView.class);
    viewTemplateFile = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTemplateName = Utils.findRequiredViewAsType(source, R.id.tv_template_name, "field 'mTvTemplateName'", TextView.class);
    target.mRvRole = Utils.findRequiredViewAsType(source, R.id.rv_role, "field 'mRvRole'", RecyclerView.class);
    target.mRvText = Utils.findRequiredViewAsType(source, R.id.rv_text, "field 'mRvText'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlField = Utils.findRequiredViewAsType(source, R.id.ll_field, "field 'mLlField'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StartSignActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mEtTheme = null;
    target.mTvTemplateFile = null;
    target.mTvTemplateName = null;
    target.mRvRole = null;
    target.mRvText = null;
    target.mTvSubmit = null;
    target.mLlField = null;

    // The kept view references are needed here because the target's fields were already set to
    // null.
    viewTemplateFile.setOnClickListener(null);
    viewTemplateFile = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
