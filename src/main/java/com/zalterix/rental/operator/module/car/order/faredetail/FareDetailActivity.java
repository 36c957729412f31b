/*
 * Shows a read-only fare breakdown for an order. start() packs an OrderDetailFareBean into the
 * launching Intent, and initUI reads it back, shows the formatted total and hands the per-item
 * list to FareDetailAdapter in a vertical RecyclerView. The title bar's left button and the close
 * icon both finish the activity. There is no presenter and no loading: everything shown comes from
 * that one Intent extra.
 */
package com.zalterix.rental.operator.module.car.order.faredetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.car.order.faredetail.adapter.FareDetailAdapter;
import com.zalterix.rental.operator.module.data.bean.FareDetailListBean;
import com.zalterix.rental.operator.module.data.bean.OrderDetailFareBean;
import com.zalterix.rental.operator.util.AmountTextUtils;
import com.torvato.rxextention.mvp.BasePresenter;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

public class FareDetailActivity extends AppBaseActivity {

    /**
     * start() and initUI must use this same key, or getParcelableExtra returns null and the screen
     * stays empty.
     */
    private static final String KEY_ORDER_FARE_BEAN = "KEY_ORDER_FARE_BEAN";

    @BindView(R.id.iv_close) ImageView ivClose;

    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;

    @BindView(R.id.rv_fare_detail)
    RecyclerView mRvFareDetail;

    @BindView(R.id.title) CommonTitleBar mTitle;
    private FareDetailAdapter adapter;

    public static void start(Context context, OrderDetailFareBean orderFareBean) {
        Intent intent = new Intent(context, FareDetailActivity.class);
        intent.putExtra(KEY_ORDER_FARE_BEAN, orderFareBean);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_fare_detail;
    }

    @Override
    protected void initUI(View contentView) {
        mTitle.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // Reading the extra here rather than in initData keeps the early return below ahead of any
        // adapter setup.
        OrderDetailFareBean orderFareBean = getIntent().getParcelableExtra(KEY_ORDER_FARE_BEAN);
        // With no extra, the method returns before the adapter exists, so the total text and list
        // keep their layout defaults and adapter stays null.
        if (orderFareBean == null) return;
        tvTotalMoney.setText(AmountTextUtils.formatMoney(orderFareBean.getTotalFee()));
        adapter = new FareDetailAdapter();
        mRvFareDetail.setLayoutManager(new LinearLayoutManager(this));
        mRvFareDetail.setAdapter(adapter);
        List<FareDetailListBean> fareDetailList = orderFareBean.getFareDetailList();
        adapter.setList(fareDetailList);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter, since nothing on this screen needs one.
        return null;
    }

    @OnClick({R.id.iv_close})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the close-icon click handler to this activity's inflated
        // views.
        ButterKnife.bind(this);
    }

}
