/*
 * Binds each OrderBean to a row card showing the order number, creation time, member name and
 * mobile, car model, pick and return times with their stores, and a delivery mode label. Tapping
 * the member line calls the member's mobile number.
 */
package com.zalterix.rental.operator.module.order.list;

import android.widget.TextView;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.OrderBean;
import com.zalterix.rental.operator.util.DateDiffUtils;
import com.torvato.utils.PhoneUtils;
import com.torvato.utils.SpanBuilder;
import com.torvato.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Date;

public class OrderReserveInfoAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    public OrderReserveInfoAdapter() {
        super(R.layout.layout_order_reserve_info);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderBean orderBean) {
        // memberInfo is read without a null check here and below, so every bound order needs it.
        // The member text set here is replaced at the end of convert by a span that includes a
        // phone icon.
        baseViewHolder.setText(R.id.tv_order_no, "订单号："+orderBean.getSerialNum())
                .setText(R.id.tv_create_time, orderBean.getCreateTime())
                .setText(R.id.tv_user_info,  StringUtils.nullToEmpty(orderBean.getMemberInfo().getUserName())+"   "+orderBean.getMemberInfo().getMobile())
                .setText(R.id.tv_car_info, orderBean.getBrandModelName());
        // Both render helpers catch their own failures, so a bad time or a missing store empties
        // only that one view.
        renderPickInfo(orderBean, baseViewHolder.findView(R.id.tv_take_info));
        renderReturnInfo(orderBean, baseViewHolder.findView(R.id.tv_return_info));
        TextView tv_delivery = baseViewHolder.getView(R.id.tv_delivery);
        // Types 1 to 4 get fixed labels. Any other value clears the text so a recycled row does
        // not keep an old label.
        switch (orderBean.getDeliverType()){
            case 1:
                tv_delivery.setText("上门送取");
                break;
            case 2:
                tv_delivery.setText("上门送车");
                break;
            case 3:
                tv_delivery.setText("上门取车");
                break;
            case 4:
                tv_delivery.setText("到店取还");
                break;
            default:
                tv_delivery.setText("");
        }
        // Set on every bind, replacing the listener from a recycled row, so the call always goes
        // to this row's member.
        baseViewHolder.findView(R.id.tv_user_info).setOnClickListener(v -> {
            PhoneUtils.callPhone(orderBean.getMemberInfo().getMobile());
        });
        // 司机
        SpanBuilder.SpannableBuilder userSpanBuilder = SpanBuilder.getBuilder(StringUtils.nullToEmpty(orderBean.getMemberInfo().getUserName()));
        userSpanBuilder.append("  ");
        userSpanBuilder.append("   ");
        userSpanBuilder.appendImage(R.drawable.ic_phone, getContext());
        userSpanBuilder.append(" ");
        userSpanBuilder.append(orderBean.getMemberInfo().getMobile());
        userSpanBuilder.into((TextView) baseViewHolder.getView(R.id.tv_user_info));
    }

    /**
     * The pick time must match "yyyy-MM-dd HH:mm:ss". It is shown as month, day and hour:minute
     * above the pick store name. A parse failure or missing store is logged and empties the view, so
     * a recycled card shows no other order's time and store.
     */
    private void renderPickInfo(OrderBean orderBean, TextView mTvStartDate){
        try{
            Date dateStart = DateDiffUtils.parseDate(orderBean.getPickTime(), "yyyy-MM-dd HH:mm:ss");
            SpanBuilder.SpannableBuilder startDateBuilder = SpanBuilder.getBuilder(DateDiffUtils.formatTime(dateStart.getTime(), "MM月dd日 HH:mm"));
            startDateBuilder.setTextSize(11, getContext());
            startDateBuilder.append("\n");
            startDateBuilder.append(" ");
            startDateBuilder.appendImage(R.drawable.ic_fetch, getContext());
            startDateBuilder.append(" ");
            startDateBuilder.append(orderBean.getPickStore().getName());
            startDateBuilder.setTextSize(14, getContext());
            startDateBuilder.into(mTvStartDate);
        }catch (Exception e){
            e.printStackTrace();
            mTvStartDate.setText("");
        }
    }

    /**
     * Uses the same time format as renderPickInfo, for the return time and store. Here the store
     * name comes before its icon and a null name becomes empty. A parse failure or missing store
     * is logged and empties the view.
     */
    private void renderReturnInfo(OrderBean orderBean, TextView mTvStartDate){
        try{
            Date dateStart = DateDiffUtils.parseDate(orderBean.getReturnTime(), "yyyy-MM-dd HH:mm:ss");
            SpanBuilder.SpannableBuilder startDateBuilder = SpanBuilder.getBuilder(DateDiffUtils.formatTime(dateStart.getTime(), "MM月dd日 HH:mm"));
            startDateBuilder.setTextSize(11, getContext());
            startDateBuilder.append("\n");
            startDateBuilder.append(StringUtils.nullToEmpty(orderBean.getReturnStore().getName()));
            startDateBuilder.setTextSize(14, getContext());
            startDateBuilder.append(" ");
            startDateBuilder.append(" ");
            startDateBuilder.appendImage(R.drawable.ic_also, getContext());
            startDateBuilder.into(mTvStartDate);
        }catch (Exception e){
            e.printStackTrace();
            mTvStartDate.setText("");
        }
    }
}
