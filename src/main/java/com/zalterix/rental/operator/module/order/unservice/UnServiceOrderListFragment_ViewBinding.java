/*
 * Connects the fragment's four view fields to the views with matching ids in a given layout, and
 * disconnects them later. The constructor looks up each id in source and casts the view to the
 * field's type. unbind drops the target and sets the fields back to null.
 */
package com.zalterix.rental.operator.module.order.unservice;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class UnServiceOrderListFragment_ViewBinding implements Unbinder {
    private UnServiceOrderListFragment target;

    public UnServiceOrderListFragment_ViewBinding(UnServiceOrderListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with a message naming the field when the id is missing or
        // the view has another type.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title,
                "field 'mTitle'", CommonTitleBar.class);
        target.mEtMobileSearch = Utils.findRequiredViewAsType(source, R.id.et_mobile_search,
                "field 'mEtMobileSearch'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,
                "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout,
                "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UnServiceOrderListFragment target = this.target;
        // A second unbind throws, because the first call sets target to null. After unbind the
        // fragment must not touch these views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitle = null;
        target.mEtMobileSearch = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
