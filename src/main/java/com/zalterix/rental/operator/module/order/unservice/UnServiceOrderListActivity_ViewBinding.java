/*
 * Binds UnServiceOrderListActivity's mFragmentContent field to the fragment_content FrameLayout
 * found in the source view, and on unbind sets both that field and its own target reference to
 * null.
 */
package com.zalterix.rental.operator.module.order.unservice;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;

public class UnServiceOrderListActivity_ViewBinding implements Unbinder {
  private UnServiceOrderListActivity target;

  public UnServiceOrderListActivity_ViewBinding(UnServiceOrderListActivity target, View source) {
    this.target = target;

    // Throws if fragment_content is absent or is not a FrameLayout.
    target.mFragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'mFragmentContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    UnServiceOrderListActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentContent = null;
  }
}
