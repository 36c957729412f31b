/*
 * Renders each FareDetailListBean as one item_fare_detail row: the title, an optional description
 * in parentheses, and the styled amount, coloured by the item's red flag.
 */
package com.zalterix.rental.operator.module.car.order.faredetail.adapter;

import android.text.TextUtils;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.FareDetailListBean;
import com.zalterix.rental.operator.util.AmountTextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FareDetailAdapter extends BaseQuickAdapter<FareDetailListBean, BaseViewHolder> {

    public FareDetailAdapter() {
        super(R.layout.item_fare_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, FareDetailListBean item) {
        helper.setText(R.id.tv_fare_type, item.getTitle());

        // A description of "3 days" shows as "(3 days)". A null or empty one clears the text
        // rather than showing "()", which also resets recycled rows.
        if (!TextUtils.isEmpty(item.getDescribe())) {
            helper.setText(R.id.tv_fare_day, "(" + item.getDescribe() + ")");
        } else {
            helper.setText(R.id.tv_fare_day, "");
        }

        AmountTextUtils.setStyledAmount(helper.getView(R.id.tv_fare), item.getAmount());
        // Both branches set a colour on every bind, because rows are recycled and would otherwise
        // keep the previous item's colour.
        if (item.isRed()) {
            helper.setTextColor(R.id.tv_fare, getContext().getResources().getColor(R.color.light_primary_color));
        } else {
            helper.setTextColor(R.id.tv_fare, getContext().getResources().getColor(R.color.text_primary));
        }
    }
}
