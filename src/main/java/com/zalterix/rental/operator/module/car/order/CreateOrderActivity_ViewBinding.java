/*
 * Connects CreateOrderActivity's view fields to the views of an inflated layout and routes clicks
 * on nine of those views to the activity's single onViewClicked handler. The constructor looks up
 * every view once and writes it into the activity. For each clickable view it also keeps its own
 * reference, so that unbind can detach the listener later. unbind reverses all of it: it nulls the
 * activity's fields, removes the listeners and drops the retained views. An instance binds one
 * target, and unbind may run only once.
 */
package com.zalterix.rental.operator.module.car.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CreateOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value is how unbind detects a second
   * call.
   */
  private CreateOrderActivity target;

  /**
   * Retained only so unbind can remove the click listeners; the activity gets its own typed
   * references through its fields.
   */
  private View pickCityView;
  private View pickAddressView;
  private View doorToDoorView;
  private View returnCityView;
  private View returnAddressView;
  private View startTimeView;
  private View endTimeView;
  private View submitView;
  private View fareDetailView;

  public CreateOrderActivity_ViewBinding(CreateOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from source or the view has another type, so a layout that drops one of these ids fails here
    // at bind time instead of leaving a null field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
    target.mIvCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'mIvCar'", ImageView.class);
    target.mTvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'mTvCarBrand'", TextView.class);
    target.mTvCarDes = Utils.findRequiredViewAsType(source, R.id.tv_car_des, "field 'mTvCarDes'", TextView.class);
    target.mIvPick = Utils.findRequiredViewAsType(source, R.id.iv_pick, "field 'mIvPick'", ImageView.class);
    target.mTvCityText = Utils.findRequiredViewAsType(source, R.id.tv_city_text, "field 'mTvCityText'", TextView.class);
    // Reused for each clickable view: the untyped lookup is kept for the listener and the retained
    // field, while castView produces the typed reference stored in the activity.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_pick_city, "field 'mTvPickCity' and method 'onViewClicked'");
    target.mTvPickCity = Utils.castView(view, R.id.tv_pick_city, "field 'mTvPickCity'", TextView.class);
    pickCityView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // the current one has been posted through, so a fast double tap fires onViewClicked once. All
    // nine listeners forward only the clicked view, which is the only thing the handler has to
    // tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pick_address, "field 'mTvPickAddress' and method 'onViewClicked'");
    target.mTvPickAddress = Utils.castView(view, R.id.tv_pick_address, "field 'mTvPickAddress'", TextView.class);
    pickAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_door_to_door, "field 'mTvDoorToDoor' and method 'onViewClicked'");
    target.mTvDoorToDoor = Utils.castView(view, R.id.tv_door_to_door, "field 'mTvDoorToDoor'", TextView.class);
    doorToDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'mIvReturn'", ImageView.class);
    target.mTvReturnCityText = Utils.findRequiredViewAsType(source, R.id.tv_return_city_text, "field 'mTvReturnCityText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_return_city, "field 'mTvReturnCity' and method 'onViewClicked'");
    target.mTvReturnCity = Utils.castView(view, R.id.tv_return_city, "field 'mTvReturnCity'", TextView.class);
    returnCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return_address, "field 'mTvReturnAddress' and method 'onViewClicked'");
    target.mTvReturnAddress = Utils.castView(view, R.id.tv_return_address, "field 'mTvReturnAddress'", TextView.class);
    returnAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onViewClicked'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'mTvDays'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onViewClicked'");
    target.mTvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'mEtAmount'", EditText.class);
    // Submit and fare detail have no activity field; they are looked up only to attach the click
    // handler, which is why the description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fare_detail, "method 'onViewClicked'");
    fareDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fields below can still be nulled
    // through it.
    CreateOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity holding views of a torn-down layout.
    target.mTitle = null;
    target.mIvCar = null;
    target.mTvCarBrand = null;
    target.mTvCarDes = null;
    target.mIvPick = null;
    target.mTvCityText = null;
    target.mTvPickCity = null;
    target.mTvPickAddress = null;
    target.mTvDoorToDoor = null;
    target.mIvReturn = null;
    target.mTvReturnCityText = null;
    target.mTvReturnCity = null;
    target.mTvReturnAddress = null;
    target.mTvStartTime = null;
    target.mTvDays = null;
    target.mTvEndTime = null;
    target.mEtAmount = null;

    // Each anonymous listener captures the activity, so removing it breaks the reference from the
    // view back to the activity.
    pickCityView.setOnClickListener(null);
    pickCityView = null;
    pickAddressView.setOnClickListener(null);
    pickAddressView = null;
    doorToDoorView.setOnClickListener(null);
    doorToDoorView = null;
    returnCityView.setOnClickListener(null);
    returnCityView = null;
    returnAddressView.setOnClickListener(null);
    returnAddressView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    fareDetailView.setOnClickListener(null);
    fareDetailView = null;
  }
}
