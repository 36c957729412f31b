/*
 * Renders each EcontractTaskListBean into an item_contract_list row. The row shows the theme, the
 * sponsor's name, comma-joined participant names, the sponsor's creation time and a status label.
 * The status label's text and selected state come from a fixed mapping of status codes.
 */
package com.zalterix.rental.operator.module.contract.list;

import android.widget.TextView;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.EcontractTaskListBean;
import com.zalterix.rental.operator.module.data.bean.ParticipantsBean;
import com.torvato.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ContractListAdapter extends BaseQuickAdapter<EcontractTaskListBean, BaseViewHolder> {

    public ContractListAdapter() {
        super(R.layout.item_contract_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, EcontractTaskListBean item) {

        // setText returns the holder, so the four text fields are set in one chain.
        helper.setText(R.id.tv_name, StringUtils.nullToEmpty(item.getTheme()))
                .setText(R.id.tv_sponsor, StringUtils.nullToEmpty(item.getSponsor().getName()))
                .setText(R.id.tv_participants, StringUtils.nullToEmpty(joinParticipantNames(item.getParticipants())))
                .setText(R.id.tv_time, StringUtils.nullToEmpty(item.getSponsor().getCreateTime()));

        setStatusText(helper.getView(R.id.tv_status), item.getStatus());
    }


    /**
     * Names are each appended with a trailing comma, which is then removed, so ["A","B"] gives
     * "A,B," and then "A,B". An empty list gives "".
     */
    private String joinParticipantNames(List<ParticipantsBean> participants) {
        //拼接成 张三,李四 这种样式
        StringBuilder builder = new StringBuilder();
        for (ParticipantsBean participantsBean : participants) {
            builder.append(participantsBean.getName());
            builder.append(",");
        }
        // This guard keeps replace from running on an empty builder when there are no
        // participants.
        if (builder.length() > 0) {
            builder.replace(builder.length() - 1, builder.length(), "");
        }
        return builder.toString();
    }

    /**
     * 设置状态
     */
    private void setStatusText(TextView tvStatus, int status) {
        // Status 3 shows completed, 2 and 4 show withdrawn, and any other value shows in-progress.
        // Only the in-progress case sets the view as selected.
        switch (status) {
            case 3:
                tvStatus.setSelected(false);
                tvStatus.setText("已完成");
                break;
            case 2:
            case 4:
                tvStatus.setSelected(false);
                tvStatus.setText("已撤回");
                break;
            default:
                tvStatus.setSelected(true);
                tvStatus.setText("签署中");
                break;
        }
    }
}
