/*
 * Wires AddRoleActivity's view fields to views found under the given root. It routes submit clicks
 * through a debouncing listener to onViewClicked. unbind reverses this by clearing every field and
 * the click listener. It can succeed only once per binding.
 */
package com.zalterix.rental.operator.module.contract.input;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AddRoleActivity_ViewBinding implements Unbinder {
    private AddRoleActivity activity;

    private View submitView;

    public AddRoleActivity_ViewBinding(final AddRoleActivity target, View source) {
        this.activity = target;

        // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and
        // the quoted text names the field in that error.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
        target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mEtIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'mEtIdcard'", EditText.class);
        target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);

        // The submit view is looked up once, cast for the field, and kept in submitView so unbind
        // can detach its listener later.
        View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", Button.class);
        submitView = view;
        // The debouncing listener suppresses rapid repeat clicks, so onViewClicked is not run
        // twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AddRoleActivity target = activity;
        // activity is nulled below, so a second unbind call fails here instead of touching cleared
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.mTitle = null;
        target.mTvItem = null;
        target.mEtName = null;
        target.mEtIdcard = null;
        target.mEtMobile = null;
        target.mTvSubmit = null;

        // Removing the listener drops the anonymous class that captured target, so the view no
        // longer references the activity.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
