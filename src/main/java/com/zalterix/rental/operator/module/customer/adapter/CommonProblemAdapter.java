/*
 * Shows common problems as rows of item_common_problem, filling only the title text. The URL stays
 * in the bean, and CustomerServiceActivity reads it when a row is tapped.
 */
package com.zalterix.rental.operator.module.customer.adapter;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.CommonProblemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CommonProblemAdapter extends BaseQuickAdapter<CommonProblemBean, BaseViewHolder> {

  public CommonProblemAdapter() {
    super(R.layout.item_common_problem);
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, CommonProblemBean commonProblemBean) {
    baseViewHolder.setText(R.id.tv_title, commonProblemBean.getTitle());
  }
}
