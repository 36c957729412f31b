/*
 * Connects TemplateListActivity's @BindView fields to views inside a given root and clears them
 * again. The constructor looks up each id with findRequiredViewAsType, which throws if a view is
 * missing or of the wrong type and names the field in its message. unbind nulls the same fields
 * and may be called only once.
 */
package com.zalterix.rental.operator.module.contract.template;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class TemplateListActivity_ViewBinding implements Unbinder {
  private TemplateListActivity target;

  public TemplateListActivity_ViewBinding(TemplateListActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mLlFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'mLlFilter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TemplateListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any second unbind call fails fast at the check above instead of
    // touching the activity again.
    this.target = null;

    target.mTitle = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mEtSearch = null;
    target.mLlFilter = null;
  }
}
