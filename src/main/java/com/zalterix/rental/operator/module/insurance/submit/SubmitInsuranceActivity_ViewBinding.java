package com.zalterix.rental.operator.module.insurance.submit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.c.b;

import com.zalterix.rental.operator.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binds the title, remark and submit views, and routes submit clicks to onViewClicked. The submit
 * view is kept so unbinding can detach its listener.
 */
public class SubmitInsuranceActivity_ViewBinding implements Unbinder {
    private SubmitInsuranceActivity target;

    private View viewline;

    public SubmitInsuranceActivity_ViewBinding(SubmitInsuranceActivity target, View source) {
        this.target = target;

        target.mTitle = butterknife.c.c.c(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
        target.mEtRemark = butterknife.c.c.c(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
        View view = butterknife.c.c.b(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = butterknife.c.c.a(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        viewline = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void a() {
        SubmitInsuranceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTitle = null;
        target.mEtRemark = null;
        target.mTvSubmit = null;
        // The listener is removed before the reference is dropped, because its anonymous class
        // holds the activity.
        viewline.setOnClickListener(null);
        viewline = null;
    }
}
