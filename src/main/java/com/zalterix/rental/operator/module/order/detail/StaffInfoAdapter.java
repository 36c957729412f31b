/*
 * Shows staff members in a list where each row is one text view holding the name, two spaces and
 * the mobile number, and tapping that text starts a phone call to the number.
 */
package com.zalterix.rental.operator.module.order.detail;

import android.widget.TextView;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.StaffInfoBean;
import com.torvato.utils.PhoneUtils;
import com.torvato.utils.SpanBuilder;
import com.torvato.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * @Describe 员工信息适配器
 */
public class StaffInfoAdapter extends BaseQuickAdapter<StaffInfoBean, BaseViewHolder> {

    /**
     * Every row is inflated from item_staff_text, and its tv_text view receives the built text.
     */
    public StaffInfoAdapter() {
        super(R.layout.item_staff_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, final StaffInfoBean item) {
        //姓名/手机号
        SpanBuilder.SpannableBuilder nameSpannableBuilder = SpanBuilder.getBuilder(StringUtils.nullToEmpty(item.getName()));
        nameSpannableBuilder.append("  ");
        nameSpannableBuilder.append(StringUtils.nullToEmpty(item.getMobile()));
        // The listener passes item.getMobile() as stored, so a missing number reaches callPhone as
        // null even though the row shows empty text.
        nameSpannableBuilder.setClickListener(v -> PhoneUtils.callPhone(item.getMobile()), false);
        nameSpannableBuilder.into((TextView) helper.getView(R.id.tv_text));
    }
}
