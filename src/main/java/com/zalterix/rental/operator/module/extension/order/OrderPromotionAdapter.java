/*
 * Renders each OrderPromotionBean into an item_promotion row showing the serial number, creation
 * time, store, brand model and fee.
 */
package com.zalterix.rental.operator.module.extension.order;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.OrderPromotionBean;
import com.torvato.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OrderPromotionAdapter extends BaseQuickAdapter<OrderPromotionBean, BaseViewHolder> {
    public OrderPromotionAdapter() {
        super(R.layout.item_promotion);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderPromotionBean orderPromotionBean) {
        // The fee is formatted by StringUtils.formatAmount and suffixed with 元. All other fields
        // are set exactly as the bean returns them.
        baseViewHolder.setText(R.id.tv_order_num, orderPromotionBean.getSerialNum())
                .setText(R.id.tv_order_date, orderPromotionBean.getCreateTime())
                .setText(R.id.tv_store_name, orderPromotionBean.getStoreName())
                .setText(R.id.tv_brand_name, orderPromotionBean.getBrandModelName())
                .setText(R.id.tv_order_money, StringUtils.formatAmount(orderPromotionBean.getOrderFee()) + "元");
    }
}
