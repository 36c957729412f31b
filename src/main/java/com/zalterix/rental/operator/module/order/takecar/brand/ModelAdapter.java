/*
 * Renders model rows by name and marks the row whose id equals the stored selected model id.
 */
package com.zalterix.rental.operator.module.order.takecar.brand;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.ModelBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 选择车型
 */

public class ModelAdapter extends BaseQuickAdapter<ModelBean, BaseViewHolder>{

    private String selectedModelId;

    public ModelAdapter(){
        super(R.layout.item_filter_model);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ModelBean modelBean) {
        baseViewHolder.setText(R.id.tv_model, modelBean.getModelName());
        baseViewHolder.getView(R.id.ll_item).setSelected(modelBean.getModelId().equals(selectedModelId));
    }

    /**
     * Setting the id does not redraw; the caller follows with setList or notifyDataSetChanged, as
     * FilterBrandPop does.
     */
    public void setSelectedModelId(String modelId){
        this.selectedModelId = modelId;
    }
}
