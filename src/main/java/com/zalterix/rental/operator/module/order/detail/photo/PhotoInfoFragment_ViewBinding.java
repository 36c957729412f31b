/*
 * Assigns the fragment's @BindView fields from the inflated content view and clears them again in
 * unbind, so the fragment stops holding the views once they are released. Every id must exist in
 * the layout, or the lookup fails with an error naming the field. The order of the lookups does
 * not matter, because each one assigns a separate field.
 */
package com.zalterix.rental.operator.module.order.detail.photo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;

public class PhotoInfoFragment_ViewBinding implements Unbinder {

    private PhotoInfoFragment fragment;

    public PhotoInfoFragment_ViewBinding(PhotoInfoFragment fragment, View view) {
        this.fragment=fragment;
        // Typed lookups check that the id is present and that the view is the declared
        // RecyclerView or TextView.
        fragment.mRvTake = Utils.findRequiredViewAsType(view, R.id.rv_take, "field 'mRvTake'", RecyclerView.class);
        fragment.mTvTakeRemark = Utils.findRequiredViewAsType(view, R.id.tv_take_remark, "field 'mTvTakeRemark'", TextView.class);
        fragment.mTvReturnRemark = Utils.findRequiredViewAsType(view, R.id.tv_return_remark, "field 'mTvReturnRemark'", TextView.class);
        fragment.mRvReturn = Utils.findRequiredViewAsType(view, R.id.rv_return, "field 'mRvReturn'", RecyclerView.class);
        fragment.mTvPickMileTip = Utils.findRequiredViewAsType(view, R.id.tv_pick_mile_tip, "field 'mTvPickMileTip'", TextView.class);
        fragment.mTvPickOilTip = Utils.findRequiredViewAsType(view, R.id.tv_pick_oil_tip, "field 'mTvPickOilTip'", TextView.class);
        fragment.mTvReturnMileTip = Utils.findRequiredViewAsType(view, R.id.tv_return_mile_tip, "field 'mTvReturnMileTip'", TextView.class);
        fragment.mTvReturnOilTip = Utils.findRequiredViewAsType(view, R.id.tv_return_oil_tip, "field 'mTvReturnOilTip'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the field be cleared first, and a second unbind sees null and throws
        // IllegalStateException.
        PhotoInfoFragment portraitActivity = fragment;
        if (portraitActivity != null) {
            this.fragment = null;
            // Every field set in the constructor is nulled here, so a new bound field must be
            // added in both places.
            portraitActivity.mRvTake = null;
            portraitActivity.mTvTakeRemark = null;
            portraitActivity.mTvReturnRemark = null;
            portraitActivity.mRvReturn = null;
            portraitActivity.mTvPickMileTip = null;
            portraitActivity.mTvPickOilTip = null;
            portraitActivity.mTvReturnMileTip = null;
            portraitActivity.mTvReturnOilTip = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
