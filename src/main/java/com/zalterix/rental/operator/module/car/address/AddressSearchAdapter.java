/*
 * Binds each AddressEntity to item_address_search as a title and an address, and shows null fields
 * as empty text.
 */
package com.zalterix.rental.operator.module.car.address;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.AddressEntity;
import com.torvato.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AddressSearchAdapter extends BaseQuickAdapter<AddressEntity, BaseViewHolder> {
    public AddressSearchAdapter() {
        super(R.layout.item_address_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressEntity item) {
        helper.setText(R.id.tv_title, StringUtils.nullToEmpty(item.getTitle()));
        helper.setText(R.id.tv_address, StringUtils.nullToEmpty(item.getAddress()));
    }
}
