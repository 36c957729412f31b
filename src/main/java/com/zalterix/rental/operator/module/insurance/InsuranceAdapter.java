/*
 * Fills one item_insurance row per insurance entry, switching it between a purchase layout and a
 * purchased-details layout by the entry's status code. A tap on the buy button is forwarded as a
 * child click, which the hosting list screen handles.
 */
package com.zalterix.rental.operator.module.insurance;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.InsuranceBean;
import com.torvato.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class InsuranceAdapter extends BaseQuickAdapter<InsuranceBean, BaseViewHolder> {

    public InsuranceAdapter() {
        super(R.layout.item_insurance);
    }

    @Override
    protected void convert(BaseViewHolder helper, InsuranceBean item) {
        helper.setText(R.id.tv_status, StringUtils.nullToEmpty(item.getStatusStr()))
                .setText(R.id.tv_name, StringUtils.nullToEmpty(item.getName()));
        // Only status 1 selects the status label and shows the buy button, so an entry with status
        // 2 or 0 gets neither.
        helper.getView(R.id.tv_status).setSelected(item.getStatus() == 1);

        //购买按钮是否显示
        helper.setGone(R.id.btn_commit, item.getStatus() != 1);

        // Both branches set the button and all three detail frames explicitly, so a recycled row
        // never keeps the visibility left by its previous entry.
        if (item.getStatus() != 2) { //购买
            helper.setGone(R.id.fl_insurance_info, true);
            helper.setGone(R.id.fl_member, true);
            helper.setGone(R.id.fl_time, true);

            // The position is read at tap time rather than bind time, so it stays correct after
            // rows move.
            helper.getView(R.id.btn_commit).setOnClickListener(v -> setOnItemChildClick(v, helper.getAdapterPosition()));
        } else {
            helper.setGone(R.id.btn_commit, true);
            helper.setGone(R.id.fl_insurance_info, false);
            helper.setGone(R.id.fl_member, false);
            helper.setGone(R.id.fl_time, false);

            helper.setText(R.id.tv_insurance_info, StringUtils.nullToEmpty(item.getInformation()))
                    .setText(R.id.tv_name, StringUtils.nullToEmpty(item.getName()))
                    .setText(R.id.tv_time, StringUtils.nullToEmpty(item.getBuyTime()))
                    .setText(R.id.tv_member, StringUtils.nullToEmpty(item.getOperator()));
        }

    }


}
