/*
 * Looks up the fragment's views by id and stores them in its fields. Clicks on the search field,
 * both sort controls and the filter control are routed to onViewClicked. The four clickable views
 * are kept in this object so unbind can detach their listeners and clear the fragment's view
 * references. unbind may run only once; a second call throws.
 */
package com.zalterix.rental.operator.module.order.list;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class OrderListFragment_ViewBinding implements Unbinder{
    private OrderListFragment target;
    /**
     * Every lookup is required. Each description string names the field or method in the error
     * raised when the id is missing from the layout.
     */
    public OrderListFragment_ViewBinding(final OrderListFragment target, View source) {
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(source,R.id.title,"field 'mTitle'",CommonTitleBar.class);
        View view = Utils.findRequiredView(source,R.id.et_mobile_search,"field 'mEtMobileSearch' and method 'onViewClicked'");
        target.mEtMobileSearch = Utils.castView(view,
                R.id.et_mobile_search,"field 'mEtMobileSearch'",TextView.class);
        // Kept so that unbind can remove this listener.
        searchView = view;
        // DebouncingOnClickListener ignores a click that comes too soon after another debounced
        // click, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mTabLayout = Utils.findRequiredViewAsType(source,R.id.tab_layout,"field 'mTabLayout'", CommonTabLayout.class);

        target.mRecyclerView = Utils.findRequiredViewAsType(source,R.id.recyclerView,"field 'mRecyclerView'", RecyclerView.class);

        target.mRefreshLayout = Utils.findRequiredViewAsType(source,R.id.refreshLayout,"field 'mRefreshLayout'",SmartRefreshLayout.class);
        view = Utils.findRequiredView(source,R.id.tv_create_time,"field 'mTvCreateTime' and method 'onViewClicked'");
        target.mTvCreateTime = Utils.castView(view,R.id.tv_create_time,"field 'mTvCreateTime'",TextView.class);
        createTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source,R.id.tv_take_time,"field 'mTvTakeTime' and method 'onViewClicked'");
        target.mTvTakeTime = Utils.castView(view,R.id.tv_take_time,"field 'mTvTakeTime'",TextView.class);
        takeTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mLlFilter = Utils.findRequiredViewAsType(source,R.id.ll_filter,"field 'mLlFilter'",RelativeLayout.class);

        // tv_filter has no field in the fragment; it is bound only for its click.
        View view2 = Utils.findRequiredView(source,R.id.tv_filter,"method 'onViewClicked'");
        filterView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }
    @Override
    public void unbind() {
        OrderListFragment target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTitle = null;
        target.mEtMobileSearch = null;
        target.mTabLayout = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mTvCreateTime = null;
        target.mTvTakeTime = null;
        target.mLlFilter = null;
        // Removing the listeners stops clicks from reaching the fragment after its fields are set
        // to null.
        searchView.setOnClickListener(null);
        searchView = null;
        createTimeView.setOnClickListener(null);
        createTimeView = null;
        takeTimeView.setOnClickListener(null);
        takeTimeView = null;
        filterView.setOnClickListener(null);
        filterView = null;
    }

    /**
     * Views that have click listeners, set in the constructor and cleared in unbind.
     */
    private View searchView;
    private View createTimeView;
    private View takeTimeView;
    private View filterView;
}
