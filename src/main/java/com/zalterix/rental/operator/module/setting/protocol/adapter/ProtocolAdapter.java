/*
 * Renders each ProtocolBean as one item_protocol row that shows only its title; the URL is used
 * only by the activity's click handler.
 */
package com.zalterix.rental.operator.module.setting.protocol.adapter;

import android.content.Context;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.ProtocolBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ProtocolAdapter extends BaseQuickAdapter<ProtocolBean, BaseViewHolder> {

	public ProtocolAdapter(Context context) {
		super(R.layout.item_protocol);
	}

	@Override
	protected void convert(BaseViewHolder helper, ProtocolBean bean) {
		// Runs for each bound row, so a recycled row's old title is overwritten.
		helper.setText(R.id.tv_title, bean.getTitle());
	}
}
