/*
 * Inflates the fare section into a container and fills it from an order's fare data. The fare
 * lines go to a FareDetailAdapter list; the total, prepaid, refunded and pending amounts follow,
 * and each one is shown or hidden according to the order status and whether the amount is above
 * zero. bind does nothing when the order or its fare data is null.
 */
package com.zalterix.rental.operator.module.order.detail.viewhodler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalterix.rental.operator.util.AmountTextUtils;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.common.model.OrderStatusFormatter;
import com.zalterix.rental.operator.module.data.bean.FareDetailListBean;
import com.zalterix.rental.operator.module.data.bean.OrderBean;
import com.zalterix.rental.operator.module.data.bean.OrderDetailFareBean;
import com.zalterix.rental.operator.constant.OrderStatus;

import java.util.List;

public class OrderFareViewHolder {
    private Context context;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_total_amount)
    TextView mTvTotalAmount;
    @BindView(R.id.tv_paid_amount)
    TextView mTvPaidAmount;
    @BindView(R.id.tv_paid_title)
    TextView mTvPaidTitle;
    @BindView(R.id.tv_makeup_fare)
    TextView mTvMakeupFare;
    @BindView(R.id.tv_refund_amount)
    TextView mTvRefundAmount;
    @BindView(R.id.tv_car_fare_status)
    TextView mTvCarFareStatus;

    /**
     * The context is kept because bind needs it to build the list's layout manager.
     */
    public OrderFareViewHolder(Context context, ViewGroup linearLayout) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_order_fare, linearLayout, false);
        linearLayout.addView(view);
        ButterKnife.bind(this, view);

    }

    public void bind(OrderBean orderDetail) {
        if (orderDetail == null || orderDetail.getOrderDetailFare() == null) {
            return;
        }


        OrderDetailFareBean orderFare = orderDetail.getOrderDetailFare();

        // Each bind creates a new layout manager and adapter, replacing any left by a previous
        // call instead of updating them.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        FareDetailAdapter fareDetailAdapter = new FareDetailAdapter();
        mRecyclerView.setAdapter(fareDetailAdapter);
        // This reads the same fare object as orderFare above.
        List<FareDetailListBean> fareDetailList = orderDetail.getOrderDetailFare().getFareDetailList();
        fareDetailAdapter.setList(fareDetailList);


        // Total and pay status are hidden for order status 50
        if (orderDetail.getOrderStatus() != OrderStatus.CANCEL) {
            mTvTotalAmount.setText(String.format("总价 %s", AmountTextUtils.formatMoney(orderFare.getTotalFee())));
            mTvTotalAmount.setVisibility(View.VISIBLE);

            // The pay status text is set only outside CANCEL; in CANCEL the status view keeps its
            // layout text or whatever a previous bind wrote.
            mTvCarFareStatus.setText(OrderStatusFormatter.getPayStatusText(orderDetail.getPayStatus()));
        } else {
            mTvTotalAmount.setVisibility(View.GONE);
        }


        // The prepaid line is touched only for CANCEL or CANCELING. For example, a CANCELING order
        // with alreadyPayFee 0 hides it, while 30.5 shows "预付 " followed by formatMoney(30.5). In
        // other statuses it stays as the layout or an earlier bind left it.
        if (orderDetail.getOrderStatus() == OrderStatus.CANCEL
                || orderDetail.getOrderStatus() == OrderStatus.CANCELING) {
            final double alreadyPayFee = orderFare.getAlreadyPayFee();
            if (alreadyPayFee > 0) {
                mTvPaidAmount.setVisibility(View.VISIBLE);
                mTvPaidAmount.setText(String.format("预付 %s", AmountTextUtils.formatMoney(alreadyPayFee)));
            } else {
                mTvPaidAmount.setVisibility(View.GONE);
            }
        }


        // The refund and pending lines are checked for every status; zero or a negative amount
        // hides the line.
        final double alreadyRefundFee = orderFare.getAlreadyRefundFee();
        if (alreadyRefundFee > 0) {
            mTvRefundAmount.setVisibility(View.VISIBLE);
            mTvRefundAmount.setText(String.format("已退款 %s", AmountTextUtils.formatMoney(alreadyRefundFee)));
        } else {
            mTvRefundAmount.setVisibility(View.GONE);
        }


        final double waitPayFee = orderFare.getWaitPayFee();
        if (waitPayFee > 0) {
            mTvMakeupFare.setVisibility(View.VISIBLE);
            mTvMakeupFare.setText(String.format("待付款 %s", AmountTextUtils.formatMoney(waitPayFee)));
        } else {
            mTvMakeupFare.setVisibility(View.GONE);
        }
    }
}
