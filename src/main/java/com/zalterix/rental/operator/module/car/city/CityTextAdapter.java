/*
 * Simple list adapter that inflates item_common_text for each CityBean and writes the city name
 * into its tv_text view.
 */
package com.zalterix.rental.operator.module.car.city;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.CityBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CityTextAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {
    public CityTextAdapter() {
        super(R.layout.item_common_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean item) {
        helper.setText(R.id.tv_text, item.getName());
    }
}
