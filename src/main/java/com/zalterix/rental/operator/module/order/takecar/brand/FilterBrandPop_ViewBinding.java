/*
 * ButterKnife binding for FilterBrandPop: the constructor fills its annotated view fields from the
 * inflated popup layout and routes background taps to onViewClicked, and unbind reverses both.
 */
package com.zalterix.rental.operator.module.order.takecar.brand;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;

public class FilterBrandPop_ViewBinding implements Unbinder{
    private FilterBrandPop target;

    private View clickView;

    public FilterBrandPop_ViewBinding(final FilterBrandPop target, View source) {
        this.target = target;

        // findRequiredView fails with the quoted description when the id is missing from the
        // layout, so a renamed id breaks binding at construction.
        target.viewBg = Utils.findRequiredView(source, R.id.viewBg, "field 'viewBg' and method 'onViewClicked'");
        clickView = target.viewBg;
        // Debouncing drops taps that arrive before the previous one is handled.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mRvBrandList = Utils.findRequiredViewAsType(source, R.id.rv_brand_list, "field 'mRvBrandList'", RecyclerView.class);
        target.mRvModelList = Utils.findRequiredViewAsType(source, R.id.rv_model_list, "field 'mRvModelList'", RecyclerView.class);
        target.ll_pop = Utils.findRequiredView(source, R.id.ll_pop, "field 'll_pop'");
    }

    @Override
    public void unbind() {
        FilterBrandPop target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewBg = null;
        target.mRvBrandList = null;
        target.mRvModelList = null;
        target.ll_pop = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
