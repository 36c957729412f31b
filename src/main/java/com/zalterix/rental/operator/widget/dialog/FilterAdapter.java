/*
 * Binds FilterOption rows to a selectable name label for a filter list.
 */
package com.zalterix.rental.operator.widget.dialog;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.common.model.FilterOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FilterAdapter extends BaseQuickAdapter<FilterOption, BaseViewHolder> {
    private String filterValue;
    public FilterAdapter() {
        super(R.layout.item_filter);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FilterOption filterBean) {
        baseViewHolder.setText(R.id.tv_name,filterBean.getName());
        // A non-null filterValue overrides each option's own selected flag, and only rows whose
        // type equals it are marked. When it is null, each row falls back to isSelected.
        if (filterValue != null){
            baseViewHolder.itemView.findViewById(R.id.tv_name).setSelected(filterValue.equals(filterBean.getType()));
        }else {
            baseViewHolder.itemView.findViewById(R.id.tv_name).setSelected(filterBean.isSelected());
        }
    }

    /**
     * Only stores the value; rows change when they are bound again.
     */
    public void setFilterValue(String value){
        this.filterValue = value;
    }

    public String getFilterValue(){
        return this.filterValue;
    }
}
