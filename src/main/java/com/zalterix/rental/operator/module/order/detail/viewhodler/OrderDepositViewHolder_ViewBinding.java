/*
 * Connects the deposit holder's seven view fields to views found by id under the given root, and
 * routes taps on the three clickable views to the holder's onViewClicked. Every lookup happens in
 * the constructor and fails if its id is missing or has the wrong type. unbind clears the fields
 * and listeners, and works only once.
 */
package com.zalterix.rental.operator.module.order.detail.viewhodler;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;

public class OrderDepositViewHolder_ViewBinding implements Unbinder {
    private OrderDepositViewHolder target;

    /**
     * The clickable views are kept here so that unbind can detach their listeners.
     */
    private View depositDetailView;
    private View deductCarDepositView;
    private View deductViolationDepositView;

    public OrderDepositViewHolder_ViewBinding(final OrderDepositViewHolder target, View source) {
        this.target = target;

        // This variable is reused for each clickable lookup in turn.
        View view;
        target.mTvCarDeposit = Utils.findRequiredViewAsType(source, R.id.tv_car_deposit, "field 'mTvCarDeposit'", TextView.class);
        target.mTvCarDepositStatus = Utils.findRequiredViewAsType(source, R.id.tv_car_deposit_status, "field 'mTvCarDepositStatus'", TextView.class);
        target.mTvViolationDeposit = Utils.findRequiredViewAsType(source, R.id.tv_violation_deposit, "field 'mTvViolationDeposit'", TextView.class);
        target.mTvViolationDepositStatus = Utils.findRequiredViewAsType(source, R.id.tv_violation_deposit_status, "field 'mTvViolationDepositStatus'", TextView.class);

        // Clickable views are first found untyped so that a listener can be attached, then cast
        // into the field; the description names both the field and the method for the error
        // message.
        view = Utils.findRequiredView(source, R.id.tv_deposit_detail, "field 'mTvDepositDetail' and method 'onViewClicked'");
        target.mTvDepositDetail = Utils.castView(view, R.id.tv_deposit_detail, "field 'mTvDepositDetail'", TextView.class);
        depositDetailView = view;
        // DebouncingOnClickListener ignores repeated taps that arrive too close together, so a
        // quick double tap does not open the screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners pass the tapped view itself, which lets onViewClicked tell
                // them apart by id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_deduct_car_deposit, "field 'mTvDeductCarDeposit' and method 'onViewClicked'");
        target.mTvDeductCarDeposit = Utils.castView(view, R.id.tv_deduct_car_deposit, "field 'mTvDeductCarDeposit'", TextView.class);
        deductCarDepositView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_deduct_violation_deposit, "field 'mTvDeductViolationDeposit' and method 'onViewClicked'");
        target.mTvDeductViolationDeposit = Utils.castView(view, R.id.tv_deduct_violation_deposit, "field 'mTvDeductViolationDeposit'", TextView.class);
        deductViolationDepositView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled before the fields are cleared, so a second call finds it null and
        // throws instead of clearing twice.
        OrderDepositViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCarDeposit = null;
        target.mTvCarDepositStatus = null;
        target.mTvViolationDeposit = null;
        target.mTvViolationDepositStatus = null;
        target.mTvDepositDetail = null;
        target.mTvDeductCarDeposit = null;
        target.mTvDeductViolationDeposit = null;


        // Removing the listeners drops the views' references to the holder through the anonymous
        // listener classes.
        depositDetailView.setOnClickListener(null);
        depositDetailView = null;
        deductCarDepositView.setOnClickListener(null);
        deductCarDepositView = null;
        deductViolationDepositView.setOnClickListener(null);
        deductViolationDepositView = null;
    }
}
