/*
 * Renders brand rows, each with its name and icon, and marks as selected the row whose id matches
 * the stored selected brand id.
 */
package com.zalterix.rental.operator.module.order.takecar.brand;

import android.widget.ImageView;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.BrandModelBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 选择品牌
 */

public class BrandAdapter extends BaseQuickAdapter<BrandModelBean, BaseViewHolder> {

    private String selectedBrandId;

    public BrandAdapter(){
        super(R.layout.item_car_brand);
    }

    /**
     * Only stores the id; rows change once the caller calls notifyDataSetChanged, as
     * FilterBrandPop does after each call.
     */
    public void setSelectedBrandId(String brandId){
        this.selectedBrandId = brandId;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BrandModelBean item) {
        baseViewHolder.setText(R.id.tv_brand, item.getBrandName());
        // With no selection set, equals against null is false, so no row is marked.
        baseViewHolder.getView(R.id.rl_item).setSelected(item.getBrandId().equals(selectedBrandId));
        baseViewHolder.setVisible(R.id.view_select, item.getBrandId().equals(selectedBrandId));
        ImageView ivIcon = baseViewHolder.findView(R.id.iv_icon);
        Glide.with(getContext()).load(item.getPicUrl()).into(ivIcon);
    }
}
