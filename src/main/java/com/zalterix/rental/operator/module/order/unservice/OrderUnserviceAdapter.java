/*
 * Binds each OrderBean to one row of the order list: the header, pick-up and return summaries, the
 * customer line, a store and fare section that changes with status, and a row of action buttons
 * built at bind time. The serviceStatus field, set through setServiceStatus, chooses which layout
 * convert shows; null gives the general list with the order amount. Which buttons appear depends
 * on whether staff is assigned, whether the current account is the service staff, the order
 * status, the source, the deposit states and the fees. Every button and the store text pass their
 * clicks to setOnItemChildClick with the row position.
 */
package com.zalterix.rental.operator.module.order.unservice;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.common.model.OrderStatusFormatter;
import com.zalterix.rental.operator.constant.OrderStatus;
import com.zalterix.rental.operator.module.data.bean.OrderBean;
import com.zalterix.rental.operator.module.data.bean.StoreBean;
import com.zalterix.rental.operator.util.AmountTextUtils;
import com.zalterix.rental.operator.util.DateDiffUtils;
import com.zalterix.rental.operator.constant.AppValue;
import com.torvato.utils.SpanBuilder;
import com.torvato.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Date;

/**
 * One row layout serves every order; its sections are shown or hidden per row instead of using
 * several view types.
 */
public class OrderUnserviceAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    /**
     * Null selects the general-list branch in convert; any value other than WAI_RETURN,
     * WAIT_SETTLE or FINISHED falls through default to the pick-up layout.
     */
    private String serviceStatus;

    public OrderUnserviceAdapter() {
        super(R.layout.layout_order_unservice);
    }

    /**
     * Each branch below sets the visibility of all five toggled views, so a recycled row never
     * keeps visibility from the order it showed before. The car line is the model name alone, or
     * the name, " - " and the plate when a vehicle number is present.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderBean orderBean) {
        //订单号
        baseViewHolder.setText(R.id.tv_order_no, "订单号：" + orderBean.getSerialNum())
                .setText(R.id.tv_create_time, orderBean.getCreateTime())
                .setText(R.id.tv_car_info, orderBean.getBrandModelName() + (TextUtils.isEmpty(orderBean.getVehicleNo()) ? "" : " - " + orderBean.getVehicleNo()))
                .setText(R.id.tv_delivery, OrderStatusFormatter.getOrderStatusText(orderBean.getOrderStatus())).setVisible(R.id.tv_delivery, true);
        //租赁信息
        showPickInfo(orderBean, baseViewHolder.findView(R.id.tv_take_info));
        // showPickInfo and showReturnInfo each blank their own view on any exception, so a bad
        // time string or a null store empties only that view and binding goes on.
        showReturnInfo(orderBean, baseViewHolder.findView(R.id.tv_return_info));
        // Buttons are rebuilt on every bind; the position read here is what each button's click
        // reports later.
        setupButtons(orderBean, baseViewHolder.getView(R.id.ll_btn), baseViewHolder.getAdapterPosition());

        //用户信息
        SpanBuilder.SpannableBuilder user = SpanBuilder
                .getBuilder(StringUtils.nullToEmpty(orderBean.getMemberInfo().getUserName()))
                .append("  ");
        // The name (null shown as empty) is followed by five spaces in all, then the phone icon,
        // one space and the mobile number.
        user.append("   ");
        user.appendImage(R.drawable.ic_phone, getContext());
        user.append(" ");
        user.append(orderBean.getMemberInfo().getMobile());
        user.into(baseViewHolder.getView(R.id.tv_user_info));

        //取/还车信息
        View stores = baseViewHolder.getView(R.id.ll_stores);
        View storeInfo = baseViewHolder.getView(R.id.ll_pick_store_info);
        TextView tvPickType = baseViewHolder.getView(R.id.tv_pick_type);
        TextView tvPickStore = baseViewHolder.getView(R.id.tv_pick_store);
        View llFare = baseViewHolder.getView(R.id.ll_fare);
        View lineFare = baseViewHolder.getView(R.id.line_fare);
        View lineBtn = baseViewHolder.getView(R.id.line_btn);
        // A non-null status picks one of four layouts.
        if (serviceStatus != null) {
            switch (serviceStatus) {
                // Pick-up layout: hide the two-store block, show the pick-up time and store, and
                // show the deposit total only while isDepositPaid accepts the car deposit status.
                case AppValue.ServiceStatus.WAIT_PICK:
                default:
                    //取车
                    stores.setVisibility(View.GONE);
                    storeInfo.setVisibility(View.VISIBLE);
                    tvPickType.setText("取车");
                    showStoreInfo(orderBean, tvPickStore, orderBean.getPickTime(), orderBean.getPickStore(), baseViewHolder.getAdapterPosition());
                    // If isDepositPaid rejects the status, the fare block and its divider are
                    // hidden, leaving the store line and the button divider.
                    if (OrderStatusFormatter.isDepositPaid(orderBean.getCarDeposit().getDepositStatus())) {
                        llFare.setVisibility(View.VISIBLE);
                        lineFare.setVisibility(View.VISIBLE);
                        baseViewHolder.setText(R.id.tv_fare_type, "押金总额");
                        AmountTextUtils.setStyledAmount(baseViewHolder.getView(R.id.tv_fare_amount), orderBean.getTotalDeposit());
                    } else {
                        llFare.setVisibility(View.GONE);
                        lineFare.setVisibility(View.GONE);
                    }
                    lineBtn.setVisibility(View.VISIBLE);
                    break;
                // Return layout: the same single-store block with the return time and store; no
                // fare is shown, so tv_fare_type stays as it was but hidden.
                case AppValue.ServiceStatus.WAI_RETURN:
                    //还车
                    stores.setVisibility(View.GONE);
                    storeInfo.setVisibility(View.VISIBLE);
                    tvPickType.setText("还车");
                    showStoreInfo(orderBean, tvPickStore, orderBean.getReturnTime(), orderBean.getReturnStore(), baseViewHolder.getAdapterPosition());
                    llFare.setVisibility(View.GONE);
                    lineFare.setVisibility(View.GONE);
                    lineBtn.setVisibility(View.VISIBLE);
                    break;
                // Settlement layout: the two-store block plus the deposit total, whatever the
                // deposit state.
                case AppValue.ServiceStatus.WAIT_SETTLE:
                    stores.setVisibility(View.VISIBLE);
                    storeInfo.setVisibility(View.GONE);
                    llFare.setVisibility(View.VISIBLE);
                    lineFare.setVisibility(View.VISIBLE);
                    baseViewHolder.setText(R.id.tv_fare_type, "押金总额");
                    AmountTextUtils.setStyledAmount(baseViewHolder.getView(R.id.tv_fare_amount), orderBean.getTotalDeposit());
                    lineBtn.setVisibility(View.VISIBLE);
                    break;
                // Finished orders show only the two-store block; the fare and the button divider
                // are hidden, while the buttons still come from setupButtons.
                case AppValue.ServiceStatus.FINISHED:
                    stores.setVisibility(View.VISIBLE);
                    storeInfo.setVisibility(View.GONE);
                    llFare.setVisibility(View.GONE);
                    lineFare.setVisibility(View.GONE);
                    lineBtn.setVisibility(View.GONE);
                    break;
            }
        } else {
            // General list: both stores and the order's total fee, which is turned into text by
            // concatenating it with an empty string before styling.
            stores.setVisibility(View.VISIBLE);
            storeInfo.setVisibility(View.GONE);
            llFare.setVisibility(View.VISIBLE);
            lineFare.setVisibility(View.VISIBLE);
            lineBtn.setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_fare_type, "订单金额");
            AmountTextUtils.setStyledAmount(baseViewHolder.getView(R.id.tv_fare_amount), orderBean.getOrderDetailFare().getTotalFee() + "");

        }
    }

    /**
     * Writes the time line in the aid colour, then the store line in the primary colour; a click
     * on the text goes to setOnItemChildClick with the row position.
     */
    private void showStoreInfo(OrderBean orderBean, TextView tvPickStore, String pickTime, StoreBean pickStore, int adapterPosition) {
        // A null time becomes empty, so the first line may be blank but the store still starts
        // after the newline.
        SpanBuilder.SpannableBuilder startTimeSpan = SpanBuilder.getBuilder(StringUtils.nullToEmpty(pickTime));
        startTimeSpan.setForegroundColor(ContextCompat.getColor(getContext(), R.color.text_aid_primary));

        SpanBuilder.SpannableBuilder spantext;
        spantext = startTimeSpan.append("\n");
        // Return address type 1 gets no icon; any other value puts two spaces, the icon and a
        // space before the store name.
        if (orderBean.getReturnAddressType() != 1) {
            spantext.append(" ");
            spantext.append(" ");
            spantext.appendImage(R.drawable.ic_daohan, getContext());
            spantext.append("");
            spantext.append(" ");
        }
        spantext.append(StringUtils.nullToEmpty(pickStore.getName()));
        spantext.setForegroundColor(ContextCompat.getColor(getContext(), R.color.text_primary));
        spantext.into(tvPickStore);

        // Replaces any listener from an earlier bind, so the click always reports the position of
        // the current bind.
        tvPickStore.setOnClickListener(v -> setOnItemChildClick(v, adapterPosition));
    }

    /**
     * Empties and hides the container first; only the add helpers make it visible again, so a row
     * that gets no buttons keeps the container gone.
     */
    private void setupButtons(OrderBean orderBean, LinearLayout mLlBtn, int position) {
        mLlBtn.setVisibility(View.GONE);
        mLlBtn.removeAllViews();
        // With no staff assigned, the only action is start service, whatever the order status.
        if (orderBean.getStaff() == null) {
            addPrimaryButton(getStringById(R.string.start_service), mLlBtn, position);
            return;
        }

        // Staff is assigned but the service-staff flag is not 1: no buttons at all.
        if (orderBean.getIsServiceStaff() != 1) {
            return;
        }

        // Statuses not listed here add nothing, so the container stays hidden.
        switch (orderBean.getOrderStatus()) {
            // Cancel always comes first; platform-recorded orders add confirm-pay after it.
            case OrderStatus.WAIT_CONFIRM:
                addBorderButton(getStringById(R.string.cancel_order), mLlBtn, position);
                if (AppValue.OrderSource.PLATFORM_RECORDING.equals(orderBean.getSource()))
                    addPrimaryButton(getStringById(R.string.confirm_pay), mLlBtn, position);
                break;
            case OrderStatus.WAIT_TAKE_CAR:
                addBorderButton(getStringById(R.string.cancel_order), mLlBtn, position);
                // When the deposit counts as paid, a platform-recorded order gets confirm-deposit,
                // and an order whose sourceType is not 1 and whose supported payments contain 4
                // gets the free-deposit button, so one row can show both. A refunded deposit gives
                // confirm-take-car instead; otherwise only cancel is shown.
                if (OrderStatusFormatter.isDepositPaid(orderBean.getCarDeposit().getDepositStatus())) {
                    if (AppValue.OrderSource.PLATFORM_RECORDING.equals(orderBean.getSource()))
                        addPrimaryButton(getStringById(R.string.confirm_car_deposit), mLlBtn, position);
                    //是否支持支付宝预授权
                    if (orderBean.getSourceType() != 1 && orderBean.getSupportPayment().contains(4)) {
                        addPrimaryButton(getStringById(R.string.ali_free_deposit), mLlBtn, position);
                    }
                } else if (OrderStatusFormatter.isDepositRefunded(orderBean.getCarDeposit().getDepositStatus())) {
                    addPrimaryButton(getStringById(R.string.confirm_take_car), mLlBtn, position);
                }
                break;
            case OrderStatus.WAIT_RETURN_CAR:
                addBorderButton(getStringById(R.string.cancel_order), mLlBtn, position);
                // A recorded actual return time turns the second button from record-return-time
                // into confirm-return.
                if (orderBean.getActualReturnTime() != null) {
                    addPrimaryButton(getStringById(R.string.confirm_return_car), mLlBtn, position);
                } else {
                    addPrimaryButton(getStringById(R.string.record_return_time), mLlBtn, position);
                }

                break;
            case OrderStatus.CAR_RETURNED:
                // An outstanding fee on a platform-recorded order shows only the make-up button;
                // otherwise the refund and deposit buttons below are checked.
                if (orderBean.getOrderDetailFare().getWaitPayFee() > 0 && AppValue.OrderSource.PLATFORM_RECORDING.equals(orderBean.getSource())) {
                    addPrimaryButton(getStringById(R.string.confirm_make_up_fare), mLlBtn, position);
                } else {
                    if (AppValue.OrderSource.PLATFORM_RECORDING.equals(orderBean.getSource()) && orderBean.getPayStatus() == 200 && orderBean.getOrderDetailFare().getWaitRefundFee() > 0) {
                        addBorderButton(getStringById(R.string.confirm_refund_fare), mLlBtn, position);
                    }
                    //待支付违章押金
                    if (OrderStatusFormatter.isDepositPaid(orderBean.getViolationDeposit().getDepositStatus()) && AppValue.OrderSource.PLATFORM_RECORDING.equals(orderBean.getSource())) {
                        addPrimaryButton(getStringById(R.string.pay_violation_deposit), mLlBtn, position);
                    } else if (OrderStatusFormatter.isDepositRefunded(orderBean.getViolationDeposit().getDepositStatus())) {
                        //退回已支付的违章押金
                        if (OrderStatusFormatter.isThirdPartyPay(orderBean.getViolationDeposit().getPayType())) {
                            // Example: a platform-recorded order with no fee to pay, a refund fee
                            // above 0, pay status 200, and a violation deposit status that
                            // isDepositPaid rejects and isDepositRefunded accepts with a
                            // third-party pay type shows confirm-refund, then complete-deposit.
                            addPrimaryButton(getStringById(R.string.complete_deposit), mLlBtn, position);
                            // Returning here skips the car-deposit refund check below.
                            return;
                        }
                        addBorderButton(getStringById(R.string.refund_violation_deposit), mLlBtn, position);
                    }
                    //退回已支付的车辆押金
                    if (OrderStatusFormatter.isDepositRefunded(orderBean.getCarDeposit().getDepositStatus())) {
                        // Reached for every returned order without an outstanding platform fee
                        // unless the third-party return above has fired.
                        addBorderButton(getStringById(R.string.refund_car_deposit), mLlBtn, position);
                    }
                }
                break;
            case OrderStatus.CANCEL:

                // Cancelled orders offer only a fare refund, under the same source, pay-status and
                // refund-fee test used for returned orders.
                if (AppValue.OrderSource.PLATFORM_RECORDING.equals(orderBean.getSource()) && orderBean.getPayStatus() == 200 && orderBean.getOrderDetailFare().getWaitRefundFee() > 0) {
                    addBorderButton(getStringById(R.string.confirm_refund_fare), mLlBtn, position);
                }
                break;
            case OrderStatus.CANCELING:
                // Orders being cancelled always get confirm settlement, with no source or fee
                // check.
                addPrimaryButton(getStringById(R.string.confirm_settlement), mLlBtn, position);
                break;
        }
    }

    private String getStringById(int resId) {
        return getContext().getString(resId);
    }

    /**
     * Inflated without attaching so the layout params come from the container; clicks pass the
     * button and row position to setOnItemChildClick.
     */
    private void addPrimaryButton(String text, LinearLayout mLlBtn, int position) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_btn, mLlBtn, false);

        Button textView = (Button) inflate;
        textView.setText(text);
        textView.setOnClickListener(v -> setOnItemChildClick(textView, position));
        mLlBtn.addView(inflate);
        mLlBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Same inflation and click wiring as addPrimaryButton, then given the primary text colour and
     * a bordered background.
     */
    private void addBorderButton(String text, LinearLayout mLlBtn, int position) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_btn, mLlBtn, false);
        Button textView = (Button) inflate;
        textView.setText(text);
        textView.setOnClickListener(v -> setOnItemChildClick(textView, position));
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.primary));
        textView.setBackgroundResource(R.drawable.shape_border_blue);
        mLlBtn.addView(inflate);
        mLlBtn.setVisibility(View.VISIBLE);
    }


    /**
     * 取车时间/地点
     */
    private void showPickInfo(OrderBean data, TextView mTvStartDate) {
        // A parse failure or a null store is printed and empties the view, so it keeps no text
        // from its previous bind.
        try {
            // The pick-up time must be in yyyy-MM-dd HH:mm:ss form; it is shown again as month,
            // day, hour and minute.
            Date startDate = DateDiffUtils.parseDate(data.getPickTime(),
                    "yyyy-MM-dd HH:mm:ss");

            SpanBuilder.SpannableBuilder spanTimeSpan = SpanBuilder
                    .getBuilder(DateDiffUtils.formatTime(startDate.getTime(), "MM月dd日 HH:mm"));
            //日期文字
            spanTimeSpan.setTextSize(11, getContext());
            spanTimeSpan.append("\n");
            spanTimeSpan.append(" ");
            // In the pick-up line the icon comes before the store name; the return line puts its
            // icon after the name.
            spanTimeSpan.appendImage(R.drawable.ic_fetch, getContext());
            spanTimeSpan.append(" ").append(data.getPickStore().getName());
            //地址
            spanTimeSpan.setTextSize(14, getContext());
            spanTimeSpan.into(mTvStartDate);
        } catch (Exception e) {
            e.printStackTrace();
            mTvStartDate.setText("");
        }
    }

    /**
     * 还车时间/地点
     */
    private void showReturnInfo(OrderBean data, TextView mTvStartDate) {
        // Same date parsing and blank-on-failure handling as showPickInfo, applied to the return
        // time and store.
        try {
            Date startDate = DateDiffUtils.parseDate(data.getReturnTime(),
                    "yyyy-MM-dd HH:mm:ss");
            SpanBuilder.SpannableBuilder spanTimeSpan = SpanBuilder
                    .getBuilder(DateDiffUtils.formatTime(startDate.getTime(), "MM月dd日 HH:mm"));
            //日期文字
            spanTimeSpan.setTextSize(11, getContext());
            spanTimeSpan.append("\n");
            // A null store name shows as empty; a null store ends in the catch and blanks the
            // view.
            spanTimeSpan.append(StringUtils.nullToEmpty(data.getReturnStore().getName()));
            //地址
            spanTimeSpan.setTextSize(14, getContext());

            spanTimeSpan.append(" ");
            spanTimeSpan.append(" ");

            // Here the icon trails the store name after two spaces.
            spanTimeSpan.appendImage(R.drawable.ic_also, getContext());
            spanTimeSpan.into(mTvStartDate);
        } catch (Exception e) {
            e.printStackTrace();
            mTvStartDate.setText("");
        }
    }

    /**
     * Rows that are already bound keep their old layout until RecyclerView binds them again.
     */
    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }
}
