/*
 * Connects ApplyDeductActivity's bound view fields and its submit click handler to the inflated
 * layout, and undoes all of it on unbind. The constructor finds each view by id in source and
 * assigns it to the activity. unbind nulls those fields and removes the submit listener. A binding
 * can be unbound only once.
 */
package com.zalterix.rental.operator.module.order.deposit.apply;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ApplyDeductActivity_ViewBinding implements Unbinder {
    private ApplyDeductActivity target;
    /**
     * Kept so unbind can detach the click listener from the submit view.
     */
    private View viewSubmit;

    public ApplyDeductActivity_ViewBinding(final ApplyDeductActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error naming the field when the id is absent from the layout,
        // so the layout and the fields must stay in step.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
        target.mTvTotalDeposit = Utils.findRequiredViewAsType(source, R.id.tv_total_deposit, "field 'mTvTotalDeposit'", TextView.class);
        target.mTvViolationDeposit = Utils.findRequiredViewAsType(source, R.id.tv_violation_deposit, "field 'mTvViolationDeposit'", TextView.class);
        target.mTvRemainDeposit = Utils.findRequiredViewAsType(source, R.id.tv_remain_deposit, "field 'mTvRemainDeposit'", TextView.class);
        target.mEtAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'mEtAmount'", EditText.class);
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        viewSubmit = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mTvDepositTag = Utils.findRequiredViewAsType(source, R.id.tv_deposit_tag, "field 'mTvDepositTag'", TextView.class);
    }

    @Override
    public void unbind() {
        ApplyDeductActivity target = this.target;
        // A second unbind throws, because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views once the layout is
        // unbound.
        target.mTitle = null;
        target.mTvTotalDeposit = null;
        target.mTvViolationDeposit = null;
        target.mTvRemainDeposit = null;
        target.mEtAmount = null;
        target.mEtRemark = null;
        target.mRecyclerView = null;
        target.mTvSubmit = null;
        target.mTvDepositTag = null;

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
