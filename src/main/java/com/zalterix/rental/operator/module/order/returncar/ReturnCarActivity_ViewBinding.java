/*
 * Connects ReturnCarActivity's view fields to the inflated layout, and its submit button to
 * onViewClicked. The constructor finds each view by id in source, casts it to the field's type and
 * writes it into the target. Butter Knife's required lookups throw if a view is absent or of the
 * wrong type, and the quoted field description appears in the error message. unbind reverses this
 * once: it nulls every field and removes the submit listener, and a second call throws.
 */
package com.zalterix.rental.operator.module.order.returncar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ReturnCarActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ReturnCarActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's mTvSubmit field has been
   * nulled.
   */
  private View submitView;

  public ReturnCarActivity_ViewBinding(final ReturnCarActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
    target.mTvReturnCarDate = Utils.findRequiredViewAsType(source, R.id.tv_return_car_date, "field 'mTvReturnCarDate'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mTvCarRentalFee = Utils.findRequiredViewAsType(source, R.id.tv_car_rental_fee, "field 'mTvCarRentalFee'", TextView.class);
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
    target.mTvPrepay = Utils.findRequiredViewAsType(source, R.id.tv_prepay, "field 'mTvPrepay'", TextView.class);
    target.mTvActualRentalFee = Utils.findRequiredViewAsType(source, R.id.tv_actual_rental_fee, "field 'mTvActualRentalFee'", TextView.class);
    target.mEtEarlyReturnCar = Utils.findRequiredViewAsType(source, R.id.et_early_return_car, "field 'mEtEarlyReturnCar'", EditText.class);
    target.mLlEarlyReturnCar = Utils.findRequiredViewAsType(source, R.id.ll_early_return_car, "field 'mLlEarlyReturnCar'", LinearLayout.class);
    target.mTvReturnFeeBig = Utils.findRequiredViewAsType(source, R.id.tv_return_fee_big, "field 'mTvReturnFeeBig'", TextView.class);
    target.mEtDelayFare = Utils.findRequiredViewAsType(source, R.id.et_pay_bak, "field 'mEtDelayFare'", EditText.class);
    target.mLlPayBack = Utils.findRequiredViewAsType(source, R.id.ll_pay_back, "field 'mLlPayBack'", LinearLayout.class);
    target.mEtPickUp = Utils.findRequiredViewAsType(source, R.id.et_pick_up, "field 'mEtPickUp'", EditText.class);
    target.mLlPickUpFee = Utils.findRequiredViewAsType(source, R.id.ll_pick_up_fee, "field 'mLlPickUpFee'", LinearLayout.class);
    target.mTvPickUpFeeError = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_fee_error, "field 'mTvPickUpFeeError'", TextView.class);
    // Looked up as a plain View first because the same view serves both the mTvSubmit field and
    // the click handler.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", Button.class);
    submitView = view;
    // The debouncing listener drops a tap that comes right after another, so a double tap doesn't
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRbAdd = Utils.findRequiredViewAsType(source, R.id.rb_add, "field 'mRbAdd'", RadioButton.class);
    target.mRbReduce = Utils.findRequiredViewAsType(source, R.id.rb_reduce, "field 'mRbReduce'", RadioButton.class);
    target.mEtOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'mEtOther'", EditText.class);
    target.mLlOtherFare = Utils.findRequiredViewAsType(source, R.id.ll_other_fare, "field 'mLlOtherFare'", LinearLayout.class);
    target.mRgFare = Utils.findRequiredViewAsType(source, R.id.rg_fare, "field 'mRgFare'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ReturnCarActivity target = this.target;
    // Guards against a second unbind; target is cleared before the fields, so the check fails on
    // any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the activity no longer references its views once bindings are
    // cleared.
    target.mTitle = null;
    target.mTvReturnCarDate = null;
    target.mTvOrderStatus = null;
    target.mTvCarRentalFee = null;
    target.mTvCoupon = null;
    target.mTvPrepay = null;
    target.mTvActualRentalFee = null;
    target.mEtEarlyReturnCar = null;
    target.mLlEarlyReturnCar = null;
    target.mTvReturnFeeBig = null;
    target.mEtDelayFare = null;
    target.mLlPayBack = null;
    target.mEtPickUp = null;
    target.mLlPickUpFee = null;
    target.mTvPickUpFeeError = null;
    target.mTvSubmit = null;
    target.mRbAdd = null;
    target.mRbReduce = null;
    target.mEtOther = null;
    target.mLlOtherFare = null;
    target.mRgFare = null;

    // The anonymous listener captures target, so removing it stops the view from reaching the
    // activity after unbind.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
