/*
 * Draws each promoted user as one text row in item_user_promotion: the masked mobile number, four
 * spaces, the fixed label meaning valid until, and the expiration time exactly as the bean returns
 * it.
 */
package com.zalterix.rental.operator.module.extension.user;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.UserPromotionBean;
import com.torvato.utils.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserPromotionAdapter extends BaseQuickAdapter<UserPromotionBean, BaseViewHolder> {

    public UserPromotionAdapter() {
        super(R.layout.item_user_promotion);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserPromotionBean userPromotionBean) {
        baseViewHolder.setText(R.id.tv_user_info, PhoneUtils.maskMobile(userPromotionBean.getMobile()) + "    有效期至" + userPromotionBean.getExpirationTime());
    }
}
