/*
 * Renders each deposit log entry as one row with a type-and-time text and a styled amount.
 */
package com.zalterix.rental.operator.module.order.deposit.detail;

import android.widget.TextView;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.DepositLogBean;
import com.zalterix.rental.operator.util.AmountTextUtils;
import com.torvato.utils.SpanBuilder;
import com.torvato.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * @Desc 押金明细
 */
public class DepositLogAdapter extends BaseQuickAdapter<DepositLogBean, BaseViewHolder> {
  public DepositLogAdapter() {
    super(R.layout.item_deposit_log);
  }

  @Override
  protected void convert(BaseViewHolder helper, DepositLogBean item) {
    // A null op code becomes an empty string, so the row then starts with the line break and shows
    // the create time on the second line.
    SpanBuilder.SpannableBuilder spannableBuilder = SpanBuilder.getBuilder(StringUtils.nullToEmpty(item.getOpCode()));
    spannableBuilder.append("\n");
    spannableBuilder.append(item.getCreateTime());
    spannableBuilder.setSizeAndColor(12, getContext());
    spannableBuilder.into(helper.getView(R.id.tv_type_time));

    // Amount formatting is left to AmountTextUtils, the same helper the fragment header uses.
    AmountTextUtils.setStyledAmount((TextView) helper.getView(R.id.tv_amount), item.getAmount());
  }
}
