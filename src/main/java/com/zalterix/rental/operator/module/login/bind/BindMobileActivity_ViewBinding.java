/*
 * Connects BindMobileActivity to its layout. The constructor looks up each required view by id and
 * stores it in the matching activity field. It also sends clicks on the code and login views to
 * onViewClicked. unbind undoes all of this, and it uses the two clicked views kept in this
 * object's own fields to remove their listeners after the activity fields are cleared.
 */
package com.zalterix.rental.operator.module.login.bind;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class BindMobileActivity_ViewBinding implements Unbinder {
    private BindMobileActivity target;

    private View viewTvCode;

    private View viewTvLogin;

    public BindMobileActivity_ViewBinding(final BindMobileActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type. The quoted text
        // names the field in that exception's message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
        target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'mTvCode' and method 'onViewClicked'");
        target.mTvCode = Utils.castView(view, R.id.tv_code, "field 'mTvCode'", TextView.class);
        viewTvCode = view;
        // The debouncing listener suppresses rapid repeated clicks, then passes the click to
        // onViewClicked. That method switches on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
        target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
        viewTvLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
    }

    @Override
    public void unbind() {
        BindMobileActivity target = this.target;
        // A second call to unbind fails here. target is cleared before the fields, so afterwards
        // the binding holds no reference to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mEtMobile = null;
        target.mEtCode = null;
        target.mTvCode = null;
        target.mTvLogin = null;

        viewTvCode.setOnClickListener(null);
        viewTvCode = null;
        viewTvLogin.setOnClickListener(null);
        viewTvLogin = null;
    }
}
