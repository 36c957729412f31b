/*
 * Connects the views in OrderDetailFragment's layout to its fields and routes five of them to the
 * fragment's onViewClicked. The constructor looks up each required view. For views with a click
 * handler it casts the same view object and remembers it in a private field. unbind reverses both
 * steps: it nulls every fragment field, then removes the five click listeners. It must be called
 * once per binding, and a second call throws.
 */
package com.zalterix.rental.operator.module.order.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.rental.operator.R;

public class OrderDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is also how a repeated unbind is detected.
   */
  private OrderDetailFragment target;

  /**
   * The five views that received a click listener; unbind needs them to remove those listeners,
   * since the fragment's own fields are nulled first.
   */
  private View view_tv_take_info;
  private View view_tv_return_info;
  private View view_tv_contract_info;
  private View view_fl_check_info;
  private View view_fl_insurance_info;

  /**
   * Every lookup is required, so a layout without one of these ids stops binding with an exception
   * naming the field.
   */
  public OrderDetailFragment_ViewBinding(final OrderDetailFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: found once, then cast into the typed field
    // and stored for unbind.
    View view;
    // findRequiredViewAsType both finds the view and checks its class, so a mismatch in the layout
    // fails here and not later in the fragment.
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'mTvOrderId'", TextView.class);
    // Each text view has a matching FrameLayout row bound next to it under a related id.
    target.mFlOrderId = Utils.findRequiredViewAsType(source, R.id.fl_order_id, "field 'mFlOrderId'", FrameLayout.class);
    target.mTvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'mTvCreateUser'", TextView.class);
    target.mFlCreateUser = Utils.findRequiredViewAsType(source, R.id.fl_create_user, "field 'mFlCreateUser'", FrameLayout.class);
    target.mTvRentUser = Utils.findRequiredViewAsType(source, R.id.tv_rent_user, "field 'mTvRentUser'", TextView.class);
    target.mFlRentUser = Utils.findRequiredViewAsType(source, R.id.fl_rent_user, "field 'mFlRentUser'", FrameLayout.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'mTvIdCard'", TextView.class);
    target.mFlIdCard = Utils.findRequiredViewAsType(source, R.id.fl_id_card, "field 'mFlIdCard'", FrameLayout.class);
    target.mTvShareName = Utils.findRequiredViewAsType(source, R.id.tv_share_name, "field 'mTvShareName'", TextView.class);
    target.mFlShareUser = Utils.findRequiredViewAsType(source, R.id.fl_share_user, "field 'mFlShareUser'", FrameLayout.class);
    target.mTvRentTime = Utils.findRequiredViewAsType(source, R.id.tv_rent_time, "field 'mTvRentTime'", TextView.class);
    target.mFlRentTime = Utils.findRequiredViewAsType(source, R.id.fl_rent_time, "field 'mFlRentTime'", FrameLayout.class);
    target.mTvActualRentTime = Utils.findRequiredViewAsType(source, R.id.tv_actual_rent_time, "field 'mTvActualRentTime'", TextView.class);
    target.mFlActualRentTime = Utils.findRequiredViewAsType(source, R.id.fl_actual_rent_time, "field 'mFlActualRentTime'", FrameLayout.class);
    target.mTvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'mTvCarModel'", TextView.class);
    target.mFlCarModel = Utils.findRequiredViewAsType(source, R.id.fl_car_model, "field 'mFlCarModel'", FrameLayout.class);
    target.mTvPlatNumber = Utils.findRequiredViewAsType(source, R.id.tv_plat_number, "field 'mTvPlatNumber'", TextView.class);
    target.mFlPlatNumber = Utils.findRequiredViewAsType(source, R.id.fl_plat_number, "field 'mFlPlatNumber'", FrameLayout.class);
    // The description names both the field and the method, so a failure message shows which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.tv_take_info, "field 'mTvTakeInfo' and method 'onViewClicked'");
    target.mTvTakeInfo = Utils.castView(view, R.id.tv_take_info, "field 'mTvTakeInfo'", TextView.class);
    // Stored so unbind can remove this listener.
    view_tv_take_info = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five handlers call the same onViewClicked with the clicked view, so the fragment
        // tells them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // The frame around the take-info text is bound but not clickable; only the text view itself
    // takes clicks.
    target.mFlTakeInfo = Utils.findRequiredViewAsType(source, R.id.fl_take_info, "field 'mFlTakeInfo'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_return_info, "field 'mTvReturnInfo' and method 'onViewClicked'");
    target.mTvReturnInfo = Utils.castView(view, R.id.tv_return_info, "field 'mTvReturnInfo'", TextView.class);
    view_tv_return_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlReturnInfo = Utils.findRequiredViewAsType(source, R.id.fl_return_info, "field 'mFlReturnInfo'", FrameLayout.class);
    // Contract info follows the same find, cast, store and listen sequence as take and return
    // info.
    view = Utils.findRequiredView(source, R.id.tv_contract_info, "field 'mTvContractInfo' and method 'onViewClicked'");
    target.mTvContractInfo = Utils.castView(view, R.id.tv_contract_info, "field 'mTvContractInfo'", TextView.class);
    view_tv_contract_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlContractInfo = Utils.findRequiredViewAsType(source, R.id.fl_contract_info, "field 'mFlContractInfo'", FrameLayout.class);
    // Here the pattern flips: the check-info text is plain, and its frame is the clickable view.
    target.mTvCheckInfo = Utils.findRequiredViewAsType(source, R.id.tv_check_info, "field 'mTvCheckInfo'", TextView.class);
    // Cast to FrameLayout, so the layout element with this id must be a FrameLayout or a subclass.
    view = Utils.findRequiredView(source, R.id.fl_check_info, "field 'mFlCheckInfo' and method 'onViewClicked'");
    target.mFlCheckInfo = Utils.castView(view, R.id.fl_check_info, "field 'mFlCheckInfo'", FrameLayout.class);
    view_fl_check_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvActualTakeTime = Utils.findRequiredViewAsType(source, R.id.tv_actual_take_time, "field 'mTvActualTakeTime'", TextView.class);
    target.mFlActualTakeTime = Utils.findRequiredViewAsType(source, R.id.fl_actual_take_time, "field 'mFlActualTakeTime'", FrameLayout.class);
    target.mTvActualReturnTime = Utils.findRequiredViewAsType(source, R.id.tv_actual_return_time, "field 'mTvActualReturnTime'", TextView.class);
    target.mFlActualReturnTime = Utils.findRequiredViewAsType(source, R.id.fl_actual_return_time, "field 'mFlActualReturnTime'", FrameLayout.class);
    target.mTvCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason, "field 'mTvCancelReason'", TextView.class);
    target.mFlCancelReason = Utils.findRequiredViewAsType(source, R.id.fl_cancel_reason, "field 'mFlCancelReason'", FrameLayout.class);
    // Container views bound for the fragment's use; none of them gets a listener.
    target.mLlOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'mLlOrder'", LinearLayout.class);
    target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
    // Bound as the androidx NestedScrollView class, so the layout must use that class or a
    // subclass.
    target.mNsvView = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'mNsvView'", NestedScrollView.class);
    target.mTvDelivery = Utils.findRequiredViewAsType(source, R.id.tv_delivery, "field 'mTvDelivery'", TextView.class);
    target.mFlServer = Utils.findRequiredViewAsType(source, R.id.fl_server, "field 'mFlServer'", FrameLayout.class);
    target.mTvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'mTvServer'", TextView.class);
    target.mFlCreateTime = Utils.findRequiredViewAsType(source, R.id.fl_create_time, "field 'mFlCreateTime'", FrameLayout.class);
    // Fifth and last clickable view, which is also a frame rather than a text view.
    view = Utils.findRequiredView(source, R.id.fl_insurance_info, "field 'fl_insurance_info' and method 'onViewClicked'");
    target.fl_insurance_info = Utils.castView(view, R.id.fl_insurance_info, "field 'fl_insurance_info'", FrameLayout.class);
    view_fl_insurance_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener of its own.
    target.mTvCheckInsurance = Utils.findRequiredViewAsType(source, R.id.tv_check_insurance, "field 'mTvCheckInsurance'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taken into a local before the field is nulled, so the fragment's fields can still be cleared
    // through it.
    OrderDetailFragment target = this.target;
    // A second unbind on the same binding throws here, before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the fragment no longer holds its views.
    target.mTvStatus = null;
    target.mTvCreateTime = null;
    target.mTvOrderId = null;
    target.mFlOrderId = null;
    target.mTvCreateUser = null;
    target.mFlCreateUser = null;
    target.mTvRentUser = null;
    target.mFlRentUser = null;
    target.mTvIdCard = null;
    target.mFlIdCard = null;
    target.mTvShareName = null;
    target.mFlShareUser = null;
    target.mTvRentTime = null;
    target.mFlRentTime = null;
    target.mTvActualRentTime = null;
    target.mFlActualRentTime = null;
    target.mTvCarModel = null;
    target.mFlCarModel = null;
    target.mTvPlatNumber = null;
    target.mFlPlatNumber = null;
    target.mTvTakeInfo = null;
    target.mFlTakeInfo = null;
    target.mTvReturnInfo = null;
    target.mFlReturnInfo = null;
    target.mTvContractInfo = null;
    target.mFlContractInfo = null;
    target.mTvCheckInfo = null;
    target.mFlCheckInfo = null;
    target.mTvActualTakeTime = null;
    target.mFlActualTakeTime = null;
    target.mTvActualReturnTime = null;
    target.mFlActualReturnTime = null;
    target.mTvCancelReason = null;
    target.mFlCancelReason = null;
    target.mLlOrder = null;
    target.mLlBtn = null;
    target.mNsvView = null;
    target.mTvDelivery = null;
    target.mFlServer = null;
    target.mTvServer = null;
    target.mFlCreateTime = null;
    target.fl_insurance_info = null;
    target.mTvCheckInsurance = null;

    // Listeners are detached last, through the views kept in this class, because the fragment's
    // fields that held them are already null.
    view_tv_take_info.setOnClickListener(null);
    view_tv_take_info = null;
    view_tv_return_info.setOnClickListener(null);
    view_tv_return_info = null;
    view_tv_contract_info.setOnClickListener(null);
    view_tv_contract_info = null;
    view_fl_check_info.setOnClickListener(null);
    view_fl_check_info = null;
    view_fl_insurance_info.setOnClickListener(null);
    // After this the binding holds no views at all.
    view_fl_insurance_info = null;
  }
}
