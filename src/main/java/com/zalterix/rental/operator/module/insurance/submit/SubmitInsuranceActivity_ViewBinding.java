/*
 * Connects SubmitInsuranceActivity's title, remark and submit fields to views and routes submit
 * taps to onViewClicked, undoing all of it on unbind.
 */
package com.zalterix.rental.operator.module.insurance.submit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalterix.rental.operator.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SubmitInsuranceActivity_ViewBinding implements Unbinder {
    private SubmitInsuranceActivity target;

    /**
     * Holds the submit view so unbind can detach its click listener after the field is cleared.
     */
    private View viewline;

    public SubmitInsuranceActivity_ViewBinding(SubmitInsuranceActivity target, View source) {
        this.target = target;

        target.mTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
        target.mEtRemark = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
        // The submit view is found once and used both for the field, after a type-checked cast,
        // and for the click listener.
        View view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = butterknife.internal.Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        viewline = view;
        // The debouncing listener drops taps that follow too closely on an earlier one, so a
        // double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SubmitInsuranceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTitle = null;
        target.mEtRemark = null;
        target.mTvSubmit = null;
        viewline.setOnClickListener(null);
        viewline = null;
    }
}
