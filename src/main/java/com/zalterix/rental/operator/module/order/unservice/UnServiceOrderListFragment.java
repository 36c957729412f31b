/*
 * Shows a pull-to-refresh, searchable list of rental orders for one service status, and turns taps
 * on rows and row buttons into screen launches or presenter calls. The status goes from
 * newInstance's arguments into serviceStatus, then to the presenter and the adapter, and it picks
 * the title and the search hint. Typing in the search box passes the trimmed text to the presenter
 * as a keyword and reloads. Clearing the box falls back to a normal refresh. Row buttons are told
 * apart by their displayed label, and most of them ask for confirmation in a two-button dialog
 * before calling the matching presenter method.
 */
package com.zalterix.rental.operator.module.order.unservice;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalterix.rental.client.baseList.BaseListFragment;
import com.zalterix.rental.operator.util.AmountTextUtils;
import com.zalterix.rental.client.widget.dialog.BaseDialog;
import com.zalterix.rental.client.widget.dialog.TwoButtonDialog;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.AddressEntity;
import com.zalterix.rental.operator.module.data.bean.OrderBean;
import com.zalterix.rental.operator.module.data.bean.StoreBean;
import com.zalterix.rental.operator.module.order.cancel.CancelOrderActivity;
import com.zalterix.rental.operator.module.order.detail.OrderDetailActivity;
import com.zalterix.rental.operator.module.order.returncar.ReturnCarActivity;
import com.zalterix.rental.operator.module.order.takecar.TakeCarActivity;
import com.zalterix.rental.operator.module.order.zhima.AliBarcodeActivity;
import com.zalterix.rental.operator.util.MapNavigator;
import com.zalterix.rental.operator.constant.AppValue;
import com.torvato.utils.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * The fragment is its own listener for row clicks, row-child clicks and search text changes, and
 * it uses the mPresenter and mAdapter it inherits from the base list class.
 */
public class UnServiceOrderListFragment extends BaseListFragment<OrderUnservicePresenter,OrderBean> implements OrderUnserviceView<OrderBean>, com.chad.library.adapter.base.listener.OnItemClickListener, TextWatcher, OnItemChildClickListener {
    /**
     * These fields are filled by the view binder from the layout ids, and they are null before
     * binding and after unbind.
     */
    @BindView(R.id.title)
    CommonTitleBar mTitle;
    @BindView(R.id.et_mobile_search)
    EditText mEtMobileSearch;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * The status comes in through the arguments and stays null when no arguments were set, which
     * makes initUI use the generic title.
     */
    private String serviceStatus;

    /**
     * Stores the status under the same key that getArgumentsData reads back, so a fragment
     * recreated from its arguments keeps its filter.
     */
    public static UnServiceOrderListFragment newInstance(String serviceStatus) {
        Bundle args = new Bundle();
        UnServiceOrderListFragment fragment = new UnServiceOrderListFragment();
        args.putString("KEY_SERVICE_STATUS", serviceStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected OrderUnservicePresenter createPresenter() {
        return new OrderUnservicePresenter();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_order_search;
    }

    @Override
    protected void getArgumentsData(Bundle bundle) {
        super.getArgumentsData(bundle);
        // The status is read from getArguments rather than from the bundle parameter, and it is
        // also handed to the presenter, so the presenter and the title work from the same value.
        if (getArguments() != null) {
            serviceStatus = getArguments().getString("KEY_SERVICE_STATUS");
            mPresenter.setServiceStatus(serviceStatus);
        }
    }

    @Override
    public void initUI(View contentView) {
        super.initUI(contentView);
        mTitle.setListener((v, action, extra) -> {
            // 2: left button of the title bar
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                getActivityContext().finish();
            }
        });
        // Makes this fragment the adapter's row-click and child-click listener, so both handlers
        // receive the events.
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        // Because the watcher is registered here, every edit to the box goes through
        // onTextChanged, including the setText call in handleBackPressed.
        mEtMobileSearch.addTextChangedListener(this);

        String centerTitle;
        mRefreshLayout.autoRefresh();
        if (serviceStatus!=null){
            // Only the pickup status and the default branch use the shorter hint without a plate
            // number. For example, FINISHED gives the plate-number hint and the title 已完成. The
            // default branch repeats the WAIT_PICK texts, so an unknown status looks like the
            // pickup list.
            switch (serviceStatus){
                case AppValue.ServiceStatus.WAIT_PICK:
                    mEtMobileSearch.setHint("订单号/手机号");
                    centerTitle="待取车";
                    break;
                case AppValue.ServiceStatus.WAI_RETURN:
                    mEtMobileSearch.setHint("订单号/手机号/车牌号");
                    centerTitle="待还车";
                    break;
                case AppValue.ServiceStatus.WAIT_SETTLE:
                    mEtMobileSearch.setHint("订单号/手机号/车牌号");
                    centerTitle="待结算";
                    break;
                case AppValue.ServiceStatus.FINISHED:
                    mEtMobileSearch.setHint("订单号/手机号/车牌号");
                    centerTitle="已完成";
                    break;
                default:
                    mEtMobileSearch.setHint("订单号/手机号");
                    centerTitle="待取车";
                    break;
            }
        }else {
            // A null status falls back to the title from the string resource and the short hint.
            centerTitle = getString(R.string.un_service_order);
            mEtMobileSearch.setHint("订单号/手机号");
        }

        mTitle.getCenterTextView().setText(centerTitle);
        ((OrderUnserviceAdapter)mAdapter).setServiceStatus(serviceStatus);
    }

    @Override
    protected void initList() {
        super.initList();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected OrderUnserviceAdapter createAdapter() {
        return new OrderUnserviceAdapter();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        try {
            // The catch also covers a position outside the data list, which would throw from get,
            // so such clicks are printed and ignored.
            OrderBean orderListBean = (OrderBean) adapter.getData().get(position);
            // Rows with no order or an empty id open nothing.
            if (orderListBean == null || TextUtils.isEmpty(orderListBean.getId())) {
                return;
            }
            OrderDetailActivity.start(getContext(), orderListBean.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // The keyword is stored on every change, including when it is empty, so the presenter
        // always holds the box's current trimmed text.
        mPresenter.setKeyword(mEtMobileSearch.getText().toString().trim());
        if (!TextUtils.isEmpty(mEtMobileSearch.getText().toString().trim()))//如果有文字的话就直接过滤
        {
            // Rows are cleared and redrawn before the request, so results from before the edit are
            // not left on screen while the filtered list loads.
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            mPresenter.requestData("refresh");
        }else {
            // An empty box ends the search: focus and the soft keyboard are dropped, and the full
            // list reloads through autoRefresh.
            resetSearch();
        }

    }

    private void resetSearch() {
        mEtMobileSearch.clearFocus();
        KeyboardUtils.hideSoftInput(mEtMobileSearch);
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    @Override
    public void refreshOrders() {
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, for example after TakeCarActivity or
        // ReturnCarActivity closes, so changes to order states show up in the list.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
        // Unlike onItemClick, this has no try/catch, so position must be inside the adapter's
        // data.
        final OrderBean mOrderBean = (OrderBean) adapter.getData().get(position);

        if (mOrderBean == null) {
            return;
        }

        // The action is chosen by comparing the button's current text with string resources, so
        // the label the adapter shows decides which branch runs, and a label that matches none of
        // them does nothing.
        if (view.getId() == R.id.tv_btn) {
            final String mOrderId = mOrderBean.getId();
            TextView mTvBtn = (TextView) view;
            if (getString(R.string.cancel_order).equals(mTvBtn.getText().toString())) {//取消订单
                // The detail screen is started first and the cancel screen after it, so cancelling
                // happens on top of the order detail. The take-car, return-car and free-deposit
                // branches follow the same order.
                OrderDetailActivity.start(getContext(), mOrderId);
                CancelOrderActivity.start(getContext(), mOrderId,mOrderBean.getOrderStatus());
            } else if (getString(R.string.complete_deposit).equals(mTvBtn.getText().toString())) {//完成押金预授权
                // In every dialog branch, confirm dismisses the dialog and then calls the
                // presenter, while cancel only dismisses it, so no request is sent.
                TwoButtonDialog confirmDialog = new TwoButtonDialog(getContext(), null, "确认完结芝麻免押授权？");
                confirmDialog.setCancelClickListener(BaseDialog::dismissDialog);
                confirmDialog.setConfirmClickListener(dialog -> {
                    dialog.dismissDialog();
                    mPresenter.finishDeposit(mOrderId);
                });
                confirmDialog.show();
            } else if (getString(R.string.confirm_pay).equals(mTvBtn.getText().toString())) {//确认支付
                TwoButtonDialog confirmDialog = new TwoButtonDialog(getContext(), null, "确认已收取预付租车费用吗？确认后订单将置为待取车状态");
                confirmDialog.setCancelClickListener(BaseDialog::dismissDialog);
                confirmDialog.setConfirmClickListener(dialog -> {
                    dialog.dismissDialog();
                    mPresenter.confirmCarPay(mOrderId);
                });
                confirmDialog.show();
            } else if (getString(R.string.confirm_car_deposit).equals(mTvBtn.getText().toString())) {//确认收取押金
                // The amount shown is the order's car deposit, formatted by AmountTextUtils.
                TwoButtonDialog confirmDialog = new TwoButtonDialog(getContext(), null, "确认已收取车辆押金" + AmountTextUtils.formatMoney(mOrderBean.getCarDeposit().getAmount()) + "？");
                confirmDialog.setCancelClickListener(BaseDialog::dismissDialog);
                confirmDialog.setConfirmClickListener(dialog -> {
                    dialog.dismissDialog();
                    mPresenter.confirmCarDeposit(mOrderId);
                });
                confirmDialog.show();
            } else if (getString(R.string.confirm_take_car).equals(mTvBtn.getText().toString())) {//确认取车
                OrderDetailActivity.start(getContext(), mOrderId);
                TakeCarActivity.start(getActivityContext(), mOrderId,mOrderBean);
            } else if (getString(R.string.record_return_time).equals(mTvBtn.getText().toString())) {//归还时间
                TwoButtonDialog confirmDialog = new TwoButtonDialog(getContext(), null, "确认车辆已归还？系统将把此时间作为实际还车时间计算费用。");
                confirmDialog.setCancelClickListener(BaseDialog::dismissDialog);
                confirmDialog.setConfirmClickListener(dialog -> {
                    dialog.dismissDialog();
                    mPresenter.recordReturnTime(mOrderId);
                });
                confirmDialog.show();
            } else if (getString(R.string.confirm_return_car).equals(mTvBtn.getText().toString())) {//确认还车
                OrderDetailActivity.start(getContext(), mOrderId);
                ReturnCarActivity.start(getActivityContext(), mOrderId);
            } else if (getString(R.string.refund_car_deposit).equals(mTvBtn.getText().toString())) {//押金退回
                TwoButtonDialog confirmDialog = new TwoButtonDialog(getContext(), null, "确认退还车辆押金" + AmountTextUtils.formatMoney(mOrderBean.getCarDeposit().getAmount()) + "？");
                confirmDialog.setCancelClickListener(BaseDialog::dismissDialog);
                confirmDialog.setConfirmClickListener(dialog -> {
                    dialog.dismissDialog();
                    mPresenter.refundCarDeposit(mOrderId);
                });
                confirmDialog.show();
            } else if (getString(R.string.refund_violation_deposit).equals(mTvBtn.getText().toString())) {//退还违章押金
                // The two violation-deposit dialogs show the order's violation deposit amount.
                TwoButtonDialog confirmDialog = new TwoButtonDialog(getContext(), null, "确认退还违章押金" + AmountTextUtils.formatMoney(mOrderBean.getViolationDeposit().getAmount()) + "？");
                confirmDialog.setCancelClickListener(BaseDialog::dismissDialog);
                confirmDialog.setConfirmClickListener(dialog -> {
                    dialog.dismissDialog();
                    mPresenter.refundViolationDeposit(mOrderId);
                });
                confirmDialog.show();
            } else if (getString(R.string.pay_violation_deposit).equals(mTvBtn.getText().toString())) {//支付违章押金
                TwoButtonDialog confirmDialog = new TwoButtonDialog(getContext(), null, "确认已收取违章押金" + AmountTextUtils.formatMoney(mOrderBean.getViolationDeposit().getAmount()) + "？");
                confirmDialog.setCancelClickListener(BaseDialog::dismissDialog);
                confirmDialog.setConfirmClickListener(dialog -> {
                    dialog.dismissDialog();
                    mPresenter.payViolationDeposit(mOrderId);
                });
                confirmDialog.show();
            } else if (getString(R.string.confirm_settlement).equals(mTvBtn.getText().toString())) {//确认结算
                TwoButtonDialog confirmDialog = new TwoButtonDialog(getContext(), null, "确认费用结算" + AmountTextUtils.formatMoney(mOrderBean.getViolationDeposit().getAmount()) + "？");
                confirmDialog.setCancelClickListener(BaseDialog::dismissDialog);
                confirmDialog.setConfirmClickListener(dialog -> {
                    dialog.dismissDialog();
                    mPresenter.confirmSettlement(mOrderId);
                });
                confirmDialog.show();
            } else if (getString(R.string.confirm_make_up_fare).equals(mTvBtn.getText().toString())) {//补缴车费
                // The make-up and refund dialogs take their amounts from the order's fare details,
                // waitPayFee and waitRefundFee respectively.
                TwoButtonDialog confirmDialog = new TwoButtonDialog(getContext(), null, "确认补缴车费" + AmountTextUtils.formatMoney(mOrderBean.getOrderDetailFare().getWaitPayFee()) + "？");
                confirmDialog.setCancelClickListener(BaseDialog::dismissDialog);
                confirmDialog.setConfirmClickListener(dialog -> {
                    dialog.dismissDialog();
                    mPresenter.confirmMakeupFare(mOrderId);
                });
                confirmDialog.show();
            } else if (getString(R.string.confirm_refund_fare).equals(mTvBtn.getText().toString())) {//退还车费
                TwoButtonDialog confirmDialog = new TwoButtonDialog(getContext(), null, "确认退还" + AmountTextUtils.formatMoney(mOrderBean.getOrderDetailFare().getWaitRefundFee()) + "？");
                confirmDialog.setCancelClickListener(BaseDialog::dismissDialog);
                confirmDialog.setConfirmClickListener(dialog -> {
                    dialog.dismissDialog();
                    mPresenter.confirmRefundFare(mOrderId);
                });
                confirmDialog.show();
            } else if (getString(R.string.start_service).equals(mTvBtn.getText().toString())) {//开始服务
                TwoButtonDialog confirmDialog = new TwoButtonDialog(getContext(), null, "确认后将本账号置为订单处理人，他人将不可对本订单进行操作");
                confirmDialog.setCancelClickListener(BaseDialog::dismissDialog);
                confirmDialog.setConfirmClickListener(dialog -> {
                    dialog.dismissDialog();
                    mPresenter.startService(mOrderId);
                });
                confirmDialog.show();
            }else if (getString(R.string.ali_free_deposit).equals(mTvBtn.getText().toString())) {//支付宝芝麻免押
                OrderDetailActivity.start(getContext(), mOrderId);
                AliBarcodeActivity.start(getContext(),mOrderId);
            }
        } else if (view.getId() == R.id.tv_pick_store) {//领取门店导航
            // Location permission is requested only when the pickup-store link is tapped. When it
            // is granted, the presenter is asked to locate and resolve an address for the order's
            // pickup store, and a denial leaves the screen unchanged.
            com.yanzhenjie.permission.runtime.PermissionRequest permissionRequest = com.yanzhenjie.permission.AndPermission.with(getContext())
                    .runtime()
                    .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
            permissionRequest.onGranted(permissions -> {
                mPresenter.locateAndResolveAddress(mOrderBean.getPickStore());
            });
            permissionRequest.onDenied(permissions -> {
            });
            permissionRequest.start();
        }
    }


    @Override
    public void onAddressResolved(AddressEntity addressEntity, StoreBean storeBean) {
        // The coordinates are turned into text by string concatenation. The route runs from the
        // resolved address to the store and is labelled with the address text and the store name.
        MapNavigator.navigate(getContext(), addressEntity.getLat() + "", addressEntity.getLng() + "", storeBean.getLat() + "", storeBean.getLng() + "",
                addressEntity.getAddress()
                , storeBean.getName());
    }

    /**
     * @return 不拦截返回键
     */
    public boolean handleBackPressed() {
        // A non-empty search box is cleared and false is returned. The setText call fires
        // onTextChanged, which resets the search and reloads the list. With an empty box the
        // method returns true.
        if (!TextUtils.isEmpty(mEtMobileSearch.getText().toString().trim())) {
            mEtMobileSearch.setText("");
            return false;
        }
        return true;
    }
}
