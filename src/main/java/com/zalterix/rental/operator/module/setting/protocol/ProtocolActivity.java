/*
 * Shows the platform's protocol documents as a tappable list and opens the chosen one as a web
 * page. initUI wires the back button and an empty adapter onto the RecyclerView, and initData asks
 * the presenter to load the rules. The presenter calls showProtocols with the result, which fills
 * the adapter. A tap on a row passes that row's title and URL to WebActivity.
 */
package com.zalterix.rental.operator.module.setting.protocol;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.client.module.web.WebActivity;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.ProtocolBean;
import com.zalterix.rental.operator.module.setting.protocol.adapter.ProtocolAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class ProtocolActivity extends AppBaseActivity<ProtocolPresenter> implements ProtocolView, OnItemClickListener {

	@BindView(R.id.title)
	CommonTitleBar title;

	@BindView(R.id.rv_protocol)
	RecyclerView mRvProtocol;

	private List<ProtocolBean> datas = new ArrayList<>();
	private ProtocolAdapter adapter;

	public static void start(Context context) {
		Intent intent = new Intent(context, ProtocolActivity.class);
		context.startActivity(intent);
	}

	@Override
	public int getContentViewId() {
		return R.layout.activity_protocol;
	}

	@Override
	protected void initUI(View view) {
		// Only the title bar's left button is handled, and it closes the screen; other title bar
		// actions are ignored.
		title.setListener((v, action, extra) -> {
			if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
				finish();
			}
		});
		// 拿到上个页面传递的参数
		Intent intent = getIntent();
		List<ProtocolBean> list = intent.getParcelableArrayListExtra("PARAMS");
		datas = list;
		adapter = new ProtocolAdapter(this);
		mRvProtocol.setLayoutManager(new LinearLayoutManager(this));
		// 设置recyclerView item 点击监听
		adapter.setOnItemClickListener(this);
		mRvProtocol.setAdapter(adapter);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		// Starts an asynchronous load, so rows appear only once the presenter calls showProtocols.
		mPresenter.loadProtocols();
	}

	@Override
	public void showProtocols(List<ProtocolBean> entity) {
		// Replaces the adapter's whole list instead of appending to it, so a repeated load does
		// not duplicate rows.
		adapter.setList(entity);
		adapter.notifyDataSetChanged();
	}

	@Override
	protected ProtocolPresenter createPresenter() {
		return new ProtocolPresenter();
	}

	@Override
	public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
		// Reads from the adapter that was clicked. The cast holds because this listener is
		// registered only on the ProtocolAdapter, whose items are ProtocolBean.
		ProtocolBean bean = (ProtocolBean) adapter.getData().get(position);
		WebActivity.start(this, bean.getTitle(), bean.getUrl());
	}
}
