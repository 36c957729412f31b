/*
 * Binds each TemplateBean in the template list to the item_template row layout, showing only the
 * template's name in its tv_template text view.
 */
package com.zalterix.rental.operator.module.contract.template;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.TemplateBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TemplateAdapter extends BaseQuickAdapter<TemplateBean, BaseViewHolder> {

    public TemplateAdapter() {
        super(R.layout.item_template);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateBean item) {
        helper
                .setText(R.id.tv_template, item.getName())
        ;
    }
}
