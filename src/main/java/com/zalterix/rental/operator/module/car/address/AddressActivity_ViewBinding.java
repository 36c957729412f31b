/*
 * Connects AddressActivity's annotated fields to the views in its layout and wires a debounced
 * tv_city click to onViewClicked; unbind undoes both. Each required lookup throws
 * IllegalStateException naming the field when its view id is missing, so a layout change shows up
 * at bind time.
 */
package com.zalterix.rental.operator.module.car.address;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AddressActivity_ViewBinding implements Unbinder {
    private AddressActivity target;

    /**
     * Kept only so that unbind can remove the click listener.
     */
    private View clickView;

    public AddressActivity_ViewBinding(AddressActivity target, View source) {
        this.target = target;

        target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'onViewClicked'");
        target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
        this.clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_city_search, "field 'mEtSearch'", EditText.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
    }

    @Override
    public void unbind() {
        AddressActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is dropped first, so any later unbind call takes the throwing branch.
            this.target = null;

            target.mRvSearch = null;
            target.mTvCity = null;
            target.mEtSearch = null;
            target.mTitle = null;

            this.clickView.setOnClickListener(null);
            this.clickView = null;
        }
    }
}
