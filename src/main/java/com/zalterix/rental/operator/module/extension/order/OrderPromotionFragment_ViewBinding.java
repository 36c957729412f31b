/*
 * Binds OrderPromotionFragment's RecyclerView and SmartRefreshLayout by id, throwing if either
 * view is missing or of the wrong type. unbind sets both fields to null and throws if it is called
 * twice.
 */
package com.zalterix.rental.operator.module.extension.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderPromotionFragment_ViewBinding implements Unbinder {
  private OrderPromotionFragment target;

  public OrderPromotionFragment_ViewBinding(OrderPromotionFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_promotion_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_promotion_list, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderPromotionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
