/*
 * Connects ForgetPwdActivity to its layout. The constructor finds each required view by id, casts
 * it into the matching activity field and sends clicks on the code and next-step buttons to
 * onViewClicked. unbind clears the activity fields, then removes the two click listeners through
 * the views kept in this object's own fields.
 */
package com.zalterix.rental.operator.module.login.forgetpwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
    private ForgetPwdActivity target;

    private View viewTvCode;

    private View viewTvNextStep;

    public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
        // Every required lookup throws if the id is absent or the view is not of the given class.
        // The quoted field description appears in that exception.
        target.mEtAccount=Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'mTvCode' and method 'onViewClicked'");
        target.mTvCode = Utils.castView(view, R.id.tv_code, "field 'mTvCode'", Button.class);
        viewTvCode = view;
        // The debounced listener drops rapid repeat clicks. onViewClicked tells the two buttons
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        // The error label is bound between the two buttons but gets no listener.
        target.mTvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'mTvErrorMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'mTvNextStep' and method 'onViewClicked'");
        target.mTvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'mTvNextStep'", Button.class);
        viewTvNextStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPwdActivity target = this.target;
        // Calling unbind twice throws here. Clearing target first leaves the binding with no
        // reference to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mEtAccount = null;
        target.mEtPhone = null;
        target.mEtCode = null;
        target.mTvCode = null;
        target.mTvErrorMsg = null;
        target.mTvNextStep = null;

        viewTvCode.setOnClickListener(null);
        viewTvCode = null;
        viewTvNextStep.setOnClickListener(null);
        viewTvNextStep = null;
    }
}
