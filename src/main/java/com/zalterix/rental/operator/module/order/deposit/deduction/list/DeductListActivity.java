/*
 * Shows the deduction records of one order as a list. initData reads the order id from the intent
 * and asks DeductListPresenter to load the records, and the presenter calls showDeductList with
 * the result. Each row combines the remark, the status text in full-width brackets and the
 * creation time on a second line. It passes the amount to AmountTextUtils for styling.
 */
package com.zalterix.rental.operator.module.order.deposit.deduction.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.DepositDeductBean;
import com.zalterix.rental.operator.util.AmountTextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

/**
 * 扣款明细（押金扣款申请记录）
 */
public class DeductListActivity extends AppBaseActivity<DeductListPresenter> {

    private String orderId;
    /**
     * Created with the activity, so it can be attached to the RecyclerView in initUI before any
     * data arrives.
     */
    private final BaseQuickAdapter<DepositDeductBean, BaseViewHolder> adapter = new BaseQuickAdapter<DepositDeductBean, BaseViewHolder>(R.layout.item_deposit_log) {
        @Override
        protected void convert(BaseViewHolder holder, DepositDeductBean item) {
            // For remark R, status S and time T the text reads R（S） with T on the next line.
            holder.setText(R.id.tv_type_time, item.getRemark() + "（" + item.getStatusStr() + "）\n" + item.getCreateTime());
            AmountTextUtils.setStyledAmount((TextView) holder.getView(R.id.tv_amount), item.getAmount());
        }
    };

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, DeductListActivity.class);
        intent.putExtra("KEY_ORDER_ID", orderId);
        context.startActivity(intent);
    }

    @Override
    protected DeductListPresenter createPresenter() {
        return new DeductListPresenter();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_deduct_list;
    }

    @Override
    protected void initUI(View contentView) {
        CommonTitleBar title = findViewById(R.id.title);
        title.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        title.getCenterTextView().setText("扣款明细");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Shown by the adapter whenever its list is empty, including before the first load
        // returns.
        adapter.setEmptyView(R.layout.layout_empty);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");
        // The order id is whatever start put in the extra; it is null if the activity was launched
        // some other way.
        mPresenter.loadDeductList(orderId);
    }

    public void showDeductList(List<DepositDeductBean> list) {
        // Replaces the whole list; there is no paging, so each load shows the full set.
        adapter.setList(list);
    }
}
