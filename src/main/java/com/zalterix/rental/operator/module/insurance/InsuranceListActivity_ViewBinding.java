/*
 * Connects InsuranceListActivity's three annotated fields to views in its content view and clears
 * them again on unbind.
 */
package com.zalterix.rental.operator.module.insurance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class InsuranceListActivity_ViewBinding implements Unbinder {
    private InsuranceListActivity target;

    public InsuranceListActivity_ViewBinding(InsuranceListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the field's type, naming
        // the field in the message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        InsuranceListActivity target = this.target;
        // A second unbind throws instead of running again; the target is cleared first so that
        // this check holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
