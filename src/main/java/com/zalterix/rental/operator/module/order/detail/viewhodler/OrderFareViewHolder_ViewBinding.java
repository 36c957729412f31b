/*
 * Connects the fare holder's seven view fields to views found by id under the given root, and
 * fails if any id is missing or has the wrong type. None of these views gets a click handler.
 * unbind nulls every field and throws if it is called a second time.
 */
package com.zalterix.rental.operator.module.order.detail.viewhodler;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;

public class OrderFareViewHolder_ViewBinding implements Unbinder {
    private OrderFareViewHolder target;

    public OrderFareViewHolder_ViewBinding(OrderFareViewHolder target, View source) {
        this.target = target;

        // All lookups happen once here, and the fields stay valid until unbind.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTvTotalAmount'", TextView.class);
        target.mTvPaidAmount = Utils.findRequiredViewAsType(source, R.id.tv_paid_amount, "field 'mTvPaidAmount'", TextView.class);
        target.mTvPaidTitle = Utils.findRequiredViewAsType(source, R.id.tv_paid_title, "field 'mTvPaidTitle'", TextView.class);
        target.mTvMakeupFare = Utils.findRequiredViewAsType(source, R.id.tv_makeup_fare, "field 'mTvMakeupFare'", TextView.class);
        target.mTvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'mTvRefundAmount'", TextView.class);
        target.mTvCarFareStatus = Utils.findRequiredViewAsType(source, R.id.tv_car_fare_status, "field 'mTvCarFareStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clearing target first means any later call fails with IllegalStateException instead of
        // nulling the fields again.
        OrderFareViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTvTotalAmount = null;
        target.mTvPaidAmount = null;
        target.mTvPaidTitle = null;
        target.mTvMakeupFare = null;
        target.mTvRefundAmount = null;
        target.mTvCarFareStatus = null;
    }
}
