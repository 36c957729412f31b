/*
 * ButterKnife binding for PhotoRemarkActivity: the constructor assigns each annotated view field
 * from the content layout and wires the submit button to onViewClicked. unbind clears those fields
 * and the click listener so the activity's views can be released.
 */
package com.zalterix.rental.operator.module.order.takecar.photo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class PhotoRemarkActivity_ViewBinding implements Unbinder{
    private PhotoRemarkActivity target;

    private View clickView;

    /**
     * Each lookup is required: a missing id or a view of the wrong type fails here, with the
     * quoted field name in the message.
     */
    public PhotoRemarkActivity_ViewBinding(final PhotoRemarkActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);

        // The submit view is fetched once as a plain View, kept for the click listener, and then
        // cast to TextView for the field.
        View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        clickView = view;
        // Debouncing ignores taps that arrive before the previous one is handled, so a fast double
        // tap does not open two confirmation dialogs.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mTvPhotoCount = Utils.findRequiredViewAsType(source, R.id.tv_photo_count, "field 'mTvPhotoCount'", TextView.class);
        target.mTvMileTip = Utils.findRequiredViewAsType(source, R.id.tv_mile_tip, "field 'mTvMileTip'", TextView.class);
        target.mEtMile = Utils.findRequiredViewAsType(source, R.id.et_mile, "field 'mEtMile'", EditText.class);
        target.mTvOilTip = Utils.findRequiredViewAsType(source, R.id.tv_oil_tip, "field 'mTvOilTip'", TextView.class);
        target.mEtOil = Utils.findRequiredViewAsType(source, R.id.et_oil, "field 'mEtOil'", EditText.class);
    }

    @Override
    public void unbind() {
        PhotoRemarkActivity target = this.target;
        // Calling unbind a second time throws, because target is cleared on the first call.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mRecyclerView = null;
        target.mEtRemark = null;
        target.mTvSubmit = null;
        target.mTvPhotoCount = null;
        target.mTvMileTip = null;
        target.mEtMile = null;
        target.mTvOilTip = null;
        target.mEtOil = null;

        // clickView keeps the submit button so its listener can still be detached after the fields
        // are nulled.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
