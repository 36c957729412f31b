/*
 * Fills FilterContractDialog's annotated fields from the inflated content view and gives five of
 * those views debouncing click listeners. Every lookup is a required one, so a missing id or a
 * view of the wrong type fails during binding rather than later. The cached view references and
 * the target field are what unbind() uses to undo the work exactly once.
 */
package com.zalterix.rental.operator.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;

/**
 * Binds the dialog's views and routes every clickable view to onViewClicked; the cached views let
 * unbind() detach their listeners.
 */
public class FilterContractDialog_ViewBinding  implements Unbinder {
    /**
     * Cleared by unbind(); null means the bindings are already gone.
     */
    private FilterContractDialog target;
    /**
     * Kept only so unbind() can remove the listeners set on these views.
     */
    private View viewConfirm;
    private View viewCancel;
    private View viewTakeType;
    private View viewOrderType;
    private View viewSpace;

    /**
     * Finds each view under the source view in order and assigns it to the dialog's field before
     * attaching that view's listener.
     */
    public FilterContractDialog_ViewBinding(FilterContractDialog target, View source) {
        this.target = target;

        View view;
        // The blank area is kept as a plain View, so no cast is needed.
        view = Utils.findRequiredView(source, R.id.space, "field 'mSpace' and method 'onViewClicked'");
        target.mSpace = view;
        viewSpace = view;
        // Butter Knife's debouncing listener drops rapid repeated clicks, which keeps a double tap
        // from dismissing and applying twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_cancel_button, "field 'mDialogCancelButton' and method 'onViewClicked'");
        // castView checks the type and throws if the view under this id is not a TextView.
        target.mDialogCancelButton = Utils.castView(view, R.id.dialog_cancel_button, "field 'mDialogCancelButton'", TextView.class);
        viewCancel = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_confirm_button, "field 'mDialogConfirmButton' and method 'onViewClicked'");
        target.mDialogConfirmButton = Utils.castView(view, R.id.dialog_confirm_button, "field 'mDialogConfirmButton'", TextView.class);
        viewConfirm = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two lists are only assigned; their item clicks are set up by the dialog's adapters.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_take_type, "field 'mTvTakeType' and method 'onViewClicked'");
        target.mTvTakeType = Utils.castView(view, R.id.tv_take_type, "field 'mTvTakeType'", TextView.class);
        viewTakeType = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_type, "field 'mTvOrderType' and method 'onViewClicked'");
        target.mTvOrderType = Utils.castView(view, R.id.tv_order_type, "field 'mTvOrderType'", TextView.class);
        viewOrderType = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRvStatus = Utils.findRequiredViewAsType(source, R.id.rv_status, "field 'mRvStatus'", RecyclerView.class);
    }

    /**
     * Clears target first, so a second call hits the null check and throws.
     */
    @Override
    public void unbind() {
        FilterContractDialog target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mSpace = null;
            target.mDialogCancelButton = null;
            target.mDialogConfirmButton = null;
            target.mRecyclerView = null;
            target.mTvTakeType = null;
            target.mTvOrderType = null;
            target.mRvStatus = null;
            // Removing the listeners stops these views from keeping the dialog reachable through
            // their click callbacks.
            this.viewSpace.setOnClickListener(null);
            this.viewSpace = null;
            this.viewCancel.setOnClickListener(null);
            this.viewCancel = null;
            this.viewConfirm.setOnClickListener(null);
            this.viewConfirm = null;
            this.viewTakeType.setOnClickListener(null);
            this.viewTakeType = null;
            this.viewOrderType.setOnClickListener(null);
            this.viewOrderType = null;
        }
    }
}
