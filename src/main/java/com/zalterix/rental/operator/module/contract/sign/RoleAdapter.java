/*
 * Binds each role entry to an item_role row. The key is shown as the role type, and the name plus
 * mobile are shown as the role info.
 */
package com.zalterix.rental.operator.module.contract.sign;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.RoleInfoBean;
import com.torvato.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RoleAdapter extends BaseQuickAdapter<RoleInfoBean, BaseViewHolder> {

  public RoleAdapter() {
    super(R.layout.item_role);
  }

  @Override protected void convert(BaseViewHolder helper, RoleInfoBean item) {
    // The key is shown as given, with no null handling, unlike the info text below.
    helper.setText(R.id.tv_role_type,item.getKey());
    // A role without a name shows a placeholder; a missing mobile is appended as empty text.
    if (item.getName() != null){
      // Name and mobile are joined by one space, so a null mobile still leaves the trailing space.
      helper.setText(R.id.tv_role_info,item.getName()+" "+StringUtils.nullToEmpty(item.getMobile()));
    }else {
      helper.setText(R.id.tv_role_info,"待设置");
    }
  }
}
