/*
 * Binds ContractListActivity's six view fields and attaches debounced click listeners to the
 * filter and submit views. Both listeners call the activity's shared onViewClicked with the
 * clicked view. unbind clears the fields and both listeners, and it throws if it is called a
 * second time.
 */
package com.zalterix.rental.operator.module.contract.list;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ContractListActivity_ViewBinding implements Unbinder {
    private ContractListActivity activity;

    private View filterView;
    private View submitView;

    public ContractListActivity_ViewBinding(final ContractListActivity target, View source) {
        this.activity = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);

        // The filter view is both a field and a click target, so it is found once and then cast.
        View view = Utils.findRequiredView(source, R.id.tv_filter, "field 'mTvFilter' and method 'onViewClicked'");
        target.mTvFilter = Utils.castView(view, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
        filterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                // The clicked view is passed on so the shared handler can switch on its id.
                target.onViewClicked(p);
            }
        });
        target.mLlFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'mLlFilter'", LinearLayout.class);

        // tv_submit has no field in the activity, so only its listener is attached. The local view
        // variable is reused for it.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
    }

    @Override
    public void unbind() {
        ContractListActivity target = activity;
        // activity is nulled next, so a repeated unbind is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.mTitle = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mEtSearch = null;
        target.mTvFilter = null;
        target.mLlFilter = null;

        // Both listeners are removed because their anonymous classes captured the activity.
        filterView.setOnClickListener(null);
        filterView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
