/*
 * Binds each StoreBean to a row of the search list, showing name, address and a styled distance
 * line, and forwards taps on the row's detail icon as child clicks.
 */
package com.zalterix.rental.operator.module.car.store.search;


import androidx.core.content.ContextCompat;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.StoreBean;
import com.torvato.utils.SpanBuilder;
import com.torvato.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StoreSearchAdapter extends BaseQuickAdapter<StoreBean, BaseViewHolder> {

  public StoreSearchAdapter() {
    super(R.layout.item_store_search);
  }

  @Override
  protected void convert(BaseViewHolder helper, StoreBean item) {
    helper.setText(R.id.tv_store_name, StringUtils.nullToEmpty(item.getName()));
    helper.setText(R.id.tv_address, StringUtils.nullToEmpty(item.getAddress()));

    // The distance line is the fixed prefix followed by the distance and km, with the primary
    // colour applied through the builder before it is set into tv_distance.
    SpanBuilder.SpannableBuilder spanBuilder = SpanBuilder.getBuilder("距您当前位置 ");
    // A null distance shows as empty text before "km".
    spanBuilder.append(StringUtils.nullToEmpty(item.getDistance()) + "km");
    spanBuilder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.primary));

    spanBuilder.into(helper.getView(R.id.tv_distance));

    // The position is read at click time, so it matches the row's current adapter position.
    helper.getView(R.id.iv_view_detail)
        .setOnClickListener(v -> setOnItemChildClick(v, helper.getAdapterPosition()));
  }
}
