/*
 * Screen for reassigning an order's service staff. It gets the order id and previous staff from
 * the intent, shows the previous names, and asks ChangeStaffPresenter to load the store's staff
 * list on start. The presenter answers through showStaffList, which fills in the store name and
 * the list. Tapping a row opens a confirm dialog, and confirming sends the order id and that
 * person's mobile to changeStaff. initUI and initData read the orderId and historyStaff fields
 * that getIntentData fills.
 */
package com.zalterix.rental.operator.module.order.staff;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.client.widget.dialog.BaseDialog;
import com.zalterix.rental.client.widget.dialog.TwoButtonDialog;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.StaffInfoBean;
import com.zalterix.rental.operator.module.data.bean.StaffListBean;
import com.zalterix.rental.operator.module.order.detail.StaffInfoAdapter;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * 变更订单服务人员：列出门店员工，选择后确认变更
 */
public class ChangeStaffActivity extends AppBaseActivity<ChangeStaffPresenter> {

    private String orderId;
    private ArrayList<StaffInfoBean> historyStaff;
    private TextView mTvStore;
    private final StaffInfoAdapter adapter = new StaffInfoAdapter();

    /**
     * Extras use the keys that getIntentData reads back. historyStaff may be null, which initUI
     * allows for.
     */
    public static void start(Context context, String orderId, ArrayList<StaffInfoBean> historyStaff) {
        Intent intent = new Intent(context, ChangeStaffActivity.class);
        intent.putExtra("KEY_ORDER_ID", orderId);
        intent.putParcelableArrayListExtra("PARAMS", historyStaff);
        context.startActivity(intent);
    }

    @Override
    protected ChangeStaffPresenter createPresenter() {
        return new ChangeStaffPresenter();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_change_staff;
    }

    @Override
    protected void getIntentData(Intent intent, boolean isNewIntent) {
        super.getIntentData(intent, isNewIntent);
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");
        historyStaff = getIntent().getParcelableArrayListExtra("PARAMS");
    }

    @Override
    protected void initUI(View contentView) {
        CommonTitleBar title = findViewById(R.id.title);
        title.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        title.getCenterTextView().setText("变更服务人员");
        mTvStore = findViewById(R.id.tv_store);
        // With no history the label is the prefix alone. Each name is followed by a space and
        // trim() drops the last one, so names A and B give the prefix then "A B".
        StringBuilder history = new StringBuilder("历史服务人员：");
        if (historyStaff != null) {
            for (StaffInfoBean staff : historyStaff) {
                history.append(staff.getName()).append(" ");
            }
        }
        ((TextView) findViewById(R.id.tv_history)).setText(history.toString().trim());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            StaffInfoBean staff = adapter.getData().get(position);
            // The dialog captures this row's bean, so the mobile sent is the one that was tapped.
            TwoButtonDialog dialog = new TwoButtonDialog(this, null, "确认将服务人员变更为" + staff.getName() + "？");
            dialog.setCancelClickListener(BaseDialog::dismissDialog);
            dialog.setConfirmClickListener(d -> {
                d.dismissDialog();
                // The dialog closes before the request. The screen itself closes only from the
                // presenter's success callback, so a failed change leaves the list open for
                // another try.
                mPresenter.changeStaff(orderId, staff.getMobile());
            });
            dialog.show();
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.loadStaffList(orderId);
    }

    /**
     * Called by ChangeStaffPresenter with the loaded data. setList replaces the adapter contents
     * rather than adding to them.
     */
    public void showStaffList(StaffListBean data) {
        mTvStore.setText(data.getStoreName());
        adapter.setList(data.getStaffList());
    }
}
