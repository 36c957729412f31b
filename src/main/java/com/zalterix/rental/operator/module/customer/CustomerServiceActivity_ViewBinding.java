/*
 * Binds the three view fields of CustomerServiceActivity from a root view and clears them again on
 * unbind.
 */
package com.zalterix.rental.operator.module.customer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so a missing id or a wrong view class fails during
    // binding rather than later.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
    target.mRvCommonProblem = Utils.findRequiredViewAsType(source, R.id.rv_common_problem, "field 'mRvCommonProblem'", RecyclerView.class);
    target.mRvCustomerList = Utils.findRequiredViewAsType(source, R.id.rv_customer_list, "field 'mRvCustomerList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // A second unbind throws, because the target reference is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRvCommonProblem = null;
    target.mRvCustomerList = null;
  }
}
