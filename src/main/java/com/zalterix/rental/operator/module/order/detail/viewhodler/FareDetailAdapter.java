/*
 * Renders each fare line of an order as one list row: the title, an optional description wrapped
 * in parentheses, and the amount, whose text colour switches between two theme colours according
 * to the item's red flag.
 */
package com.zalterix.rental.operator.module.order.detail.viewhodler;

import android.text.TextUtils;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.FareDetailListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FareDetailAdapter extends BaseQuickAdapter<FareDetailListBean, BaseViewHolder> {


    public FareDetailAdapter() {
        super(R.layout.item_fare_detail);
    }


    @Override
    protected void convert(BaseViewHolder helper, FareDetailListBean item) {
        helper.setText(R.id.tv_fare_type, item.getTitle());

        // Both branches set the description text, because the adapter reuses rows and an empty
        // description would otherwise keep the previous item's text; a null or empty value gives
        // "".
        if (!TextUtils.isEmpty(item.getDescribe())) {
            helper.setText(R.id.tv_fare_day, "(" + item.getDescribe() + ")");
        } else {
            helper.setText(R.id.tv_fare_day, "");
        }


        helper.setText(R.id.tv_fare, item.getAmount());

        // The colour is also reset in both branches, so a recycled row never keeps the highlight
        // colour from an earlier item.
        if (item.isRed()) {
            helper.setTextColor(R.id.tv_fare, getContext().getResources().getColor(R.color.light_primary_color));
        } else {
            helper.setTextColor(R.id.tv_fare, getContext().getResources().getColor(R.color.text_primary));
        }

    }
}
