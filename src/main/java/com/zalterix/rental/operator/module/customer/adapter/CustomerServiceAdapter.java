/*
 * Renders contact entries as item_help_center cells, with a name, a value and an icon chosen by
 * the entry's key.
 */
package com.zalterix.rental.operator.module.customer.adapter;

import android.widget.ImageView;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.CustomerServiceBean;
import com.torvato.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CustomerServiceAdapter extends BaseQuickAdapter<CustomerServiceBean, BaseViewHolder> {

  public CustomerServiceAdapter() {
    super(R.layout.item_help_center);
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, CustomerServiceBean customerServiceBean) {
    baseViewHolder.setText(R.id.tv_name, StringUtils.nullToEmpty(customerServiceBean.getName()))
        .setText(R.id.tv_value, StringUtils.nullToEmpty(customerServiceBean.getValue()));
    ImageView ivIcon = baseViewHolder.findView(R.id.iv_icon);
    // Three keys each pick an icon. Any other key leaves the icon view's current image as it is,
    // which for a reused cell is whatever the previous entry set.
    if ("wechat".equals(customerServiceBean.getKey())) {
      ivIcon.setImageResource(R.drawable.wechat_phone);
    } else if ("qq".equals(customerServiceBean.getKey())) {
      ivIcon.setImageResource(R.drawable.qq_phone);
    } else if ("serverPhone".equals(customerServiceBean.getKey())) {
      ivIcon.setImageResource(R.drawable.service_phone);
    }
  }
}
