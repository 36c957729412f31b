/*
 * Inflates the deposit section into a given container and shows the car and violation deposit
 * amounts with their status text for one order. bind stores the order and decides whether each
 * deduct action is visible. Taps on the detail or deduct views reach onViewClicked, which opens a
 * deposit screen for the stored order. The constructor must run first, since ButterKnife fills the
 * view fields there; taps before any non-null bind do nothing because the stored order is still
 * null.
 */
package com.zalterix.rental.operator.module.order.detail.viewhodler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalterix.rental.operator.util.AmountTextUtils;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.common.model.OrderStatusFormatter;
import com.zalterix.rental.operator.module.data.bean.OrderBean;
import com.zalterix.rental.operator.module.order.deposit.apply.ApplyDeductActivity;
import com.zalterix.rental.operator.module.order.deposit.deduction.DeductDepositActivity;
import com.zalterix.rental.operator.module.order.deposit.detail.DepositDetailActivity;
import com.zalterix.rental.operator.constant.OrderStatus;
import com.torvato.utils.StringUtils;

public class OrderDepositViewHolder {
    @BindView(R.id.tv_car_deposit)
    TextView mTvCarDeposit;
    @BindView(R.id.tv_car_deposit_status)
    TextView mTvCarDepositStatus;
    @BindView(R.id.tv_violation_deposit)
    TextView mTvViolationDeposit;
    @BindView(R.id.tv_violation_deposit_status)
    TextView mTvViolationDepositStatus;
    @BindView(R.id.tv_deposit_detail)
    TextView mTvDepositDetail;
    @BindView(R.id.tv_deduct_car_deposit)
    TextView mTvDeductCarDeposit;
    @BindView(R.id.tv_deduct_violation_deposit)
    TextView mTvDeductViolationDeposit;

    private final Context context;

    private OrderBean order;


    /**
     * The container is only used to inflate the layout and append it as its last child; the holder
     * keeps no reference to it.
     */
    public OrderDepositViewHolder(Context context, ViewGroup linearLayout) {
        // Inflating with attachToRoot false and then calling addView attaches the layout exactly
        // once, with layout params taken from the container.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_order_deposite, linearLayout, false);
        linearLayout.addView(view);
        this.context = context;
        // ButterKnife fills the annotated fields through the generated binding class; the returned
        // Unbinder is discarded, so the bindings last as long as the holder.
        ButterKnife.bind(this, view);
    }

    public void bind(OrderBean order) {
        // A null order is ignored, so both the views and the previously stored order stay as they
        // were.
        if (order == null) {
            return;
        }
        this.order = order;

        // Both getCarDeposit() and getViolationDeposit() are dereferenced directly, so a non-null
        // order must carry both deposit objects.
        mTvCarDeposit.setText(String.format("车辆押金：%s", AmountTextUtils.formatMoney(order.getCarDeposit().getAmount())));
        mTvCarDepositStatus.setText(StringUtils.nullToEmpty(order.getCarDeposit().getStatusStr()));

        mTvViolationDeposit.setText(String.format("违章押金：%s", AmountTextUtils.formatMoney(order.getViolationDeposit().getAmount())));
        mTvViolationDepositStatus.setText(StringUtils.nullToEmpty(order.getViolationDeposit().getStatusStr()));

        // Deduct buttons are only offered to service staff for orders in fare status 2 and order status 40
        if (order.getIsServiceStaff() == 1
                && order.getFareStatus() == 2
                && order.getOrderStatus() == OrderStatus.CAR_RETURNED) {
            // Inside the allowed case, each deduct view depends only on isDepositRefunded for its
            // own deposit status, so the car and violation buttons can differ.
            if (OrderStatusFormatter.isDepositRefunded(this.order.getCarDeposit().getDepositStatus())) {
                mTvDeductCarDeposit.setVisibility(View.VISIBLE);
            } else {
                mTvDeductCarDeposit.setVisibility(View.GONE);
            }

            if (OrderStatusFormatter.isDepositRefunded(this.order.getViolationDeposit().getDepositStatus())) {
                mTvDeductViolationDeposit.setVisibility(View.VISIBLE);
            } else {
                mTvDeductViolationDeposit.setVisibility(View.GONE);
            }

        } else {
            // Any order outside those three conditions hides both deduct views, which also resets
            // them when the holder is rebound to a different order.
            mTvDeductCarDeposit.setVisibility(View.GONE);
            mTvDeductViolationDeposit.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.tv_deposit_detail, R.id.tv_deduct_car_deposit, R.id.tv_deduct_violation_deposit})
    public void onViewClicked(View view) {
        // Each case acts on the order from the latest non-null bind.
        switch (view.getId()) {
            case R.id.tv_deposit_detail:
                if (order != null) {
                    DepositDetailActivity.start(context, order.getId(), order.getSourceType());
                }
                break;
            case R.id.tv_deduct_car_deposit:
                if (order != null) {
                    // Source type 2 opens DeductDepositActivity and any other source type opens
                    // ApplyDeductActivity; the last argument is 1 from the car-deposit view and 2
                    // from the violation-deposit view.
                    if (order.getSourceType() == 2) {
                        DeductDepositActivity.start(context, order.getId(),1);
                    } else {
                        ApplyDeductActivity.start(context, order.getId(),1);
                    }
                }
                break;
            case R.id.tv_deduct_violation_deposit:
                if (order != null) {
                    if (order.getSourceType() == 2) {
                        DeductDepositActivity.start(context, order.getId(),2);
                    } else {
                        ApplyDeductActivity.start(context, order.getId(),2);
                    }
                }
                break;
        }
    }
}
