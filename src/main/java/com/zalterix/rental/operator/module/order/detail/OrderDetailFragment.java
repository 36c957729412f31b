/*
 * Shows one rental order to an operator and offers the next actions that fit its state. The
 * fragment reads the order id from its arguments and asks the presenter to load the order on every
 * resume. The presenter answers through showOrderDetail, which stores the order, fills the rows,
 * binds the fare and deposit holders and rebuilds the button bar. Button taps are matched by their
 * label text against the same string resources used to create them. Most actions open a two-button
 * confirmation dialog first and then call the matching presenter method with the order id.
 */
package com.zalterix.rental.operator.module.order.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalterix.rental.client.common.AppBaseFragment;
import com.zalterix.rental.operator.util.AmountTextUtils;
import com.zalterix.rental.client.widget.dialog.BaseDialog;
import com.zalterix.rental.client.widget.dialog.TwoButtonDialog;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.common.model.OrderStatusFormatter;
import com.zalterix.rental.operator.constant.OrderStatus;
import com.zalterix.rental.operator.module.contract.detail.ContractDetailActivity;
import com.zalterix.rental.operator.module.contract.detail.ShowContractActivity;
import com.zalterix.rental.operator.module.contract.template.TemplateListActivity;
import com.zalterix.rental.operator.module.data.bean.AddressEntity;
import com.zalterix.rental.operator.module.data.bean.EcontractTaskListBean;
import com.zalterix.rental.operator.module.data.bean.OrderBean;
import com.zalterix.rental.operator.module.data.bean.StoreBean;
import com.zalterix.rental.operator.module.insurance.InsuranceListActivity;
import com.zalterix.rental.operator.module.order.cancel.CancelOrderActivity;
import com.zalterix.rental.operator.module.order.detail.photo.PhotoInfoActivity;
import com.zalterix.rental.operator.module.order.detail.viewhodler.OrderDepositViewHolder;
import com.zalterix.rental.operator.module.order.detail.viewhodler.OrderFareViewHolder;
import com.zalterix.rental.operator.module.order.returncar.ReturnCarActivity;
import com.zalterix.rental.operator.module.order.staff.ChangeStaffActivity;
import com.zalterix.rental.operator.module.order.takecar.TakeCarActivity;
import com.zalterix.rental.operator.module.order.zhima.AliBarcodeActivity;
import com.zalterix.rental.operator.util.MapNavigator;
import com.zalterix.rental.operator.constant.AppValue;
import com.torvato.utils.PhoneUtils;
import com.torvato.utils.SpanBuilder;
import com.torvato.utils.SpanBuilder.SpannableBuilder;
import com.torvato.utils.StringUtils;

import java.util.ArrayList;

/**
 * @describe 订单详情
 **/
public class OrderDetailFragment extends AppBaseFragment<OrderDetailPresenter> implements OrderDetailView, View.OnClickListener {
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_create_time)
    TextView mTvCreateTime;
    @BindView(R.id.tv_order_id)
    TextView mTvOrderId;
    @BindView(R.id.fl_order_id)
    FrameLayout mFlOrderId;
    @BindView(R.id.tv_create_user)
    TextView mTvCreateUser;
    @BindView(R.id.fl_create_user)
    FrameLayout mFlCreateUser;
    @BindView(R.id.tv_rent_user)
    TextView mTvRentUser;
    @BindView(R.id.fl_rent_user)
    FrameLayout mFlRentUser;
    @BindView(R.id.tv_id_card)
    TextView mTvIdCard;
    @BindView(R.id.fl_id_card)
    FrameLayout mFlIdCard;
    @BindView(R.id.tv_share_name)
    TextView mTvShareName;
    @BindView(R.id.fl_share_user)
    FrameLayout mFlShareUser;
    @BindView(R.id.tv_rent_time)
    TextView mTvRentTime;
    @BindView(R.id.fl_rent_time)
    FrameLayout mFlRentTime;
    @BindView(R.id.tv_actual_rent_time)
    TextView mTvActualRentTime;
    @BindView(R.id.fl_actual_rent_time)
    FrameLayout mFlActualRentTime;
    @BindView(R.id.tv_car_model)
    TextView mTvCarModel;
    @BindView(R.id.fl_car_model)
    FrameLayout mFlCarModel;
    @BindView(R.id.tv_plat_number)
    TextView mTvPlatNumber;
    @BindView(R.id.fl_plat_number)
    FrameLayout mFlPlatNumber;
    @BindView(R.id.tv_take_info)
    TextView mTvTakeInfo;
    @BindView(R.id.fl_take_info)
    FrameLayout mFlTakeInfo;
    @BindView(R.id.tv_return_info)
    TextView mTvReturnInfo;
    @BindView(R.id.fl_return_info)
    FrameLayout mFlReturnInfo;
    @BindView(R.id.tv_contract_info)
    TextView mTvContractInfo;
    @BindView(R.id.fl_contract_info)
    FrameLayout mFlContractInfo;
    @BindView(R.id.tv_check_info)
    TextView mTvCheckInfo;
    @BindView(R.id.fl_check_info)
    FrameLayout mFlCheckInfo;
    @BindView(R.id.tv_actual_take_time)
    TextView mTvActualTakeTime;
    @BindView(R.id.fl_actual_take_time)
    FrameLayout mFlActualTakeTime;
    @BindView(R.id.tv_actual_return_time)
    TextView mTvActualReturnTime;
    @BindView(R.id.fl_actual_return_time)
    FrameLayout mFlActualReturnTime;
    @BindView(R.id.tv_cancel_reason)
    TextView mTvCancelReason;
    @BindView(R.id.fl_cancel_reason)
    FrameLayout mFlCancelReason;
    /**
     * Container that the fare and deposit view holders are built against in initUI.
     */
    @BindView(R.id.ll_order)
    LinearLayout mLlOrder;
    /**
     * Action bar that updateButtons empties and refills on every bind; it stays hidden unless
     * addButton or addOutlineButton runs.
     */
    @BindView(R.id.ll_btn)
    LinearLayout mLlBtn;
    @BindView(R.id.nsv_view)
    NestedScrollView mNsvView;
    @BindView(R.id.tv_delivery)
    TextView mTvDelivery;
    @BindView(R.id.fl_server)
    FrameLayout mFlServer;
    @BindView(R.id.tv_server)
    TextView mTvServer;
    @BindView(R.id.fl_create_time)
    FrameLayout mFlCreateTime;

    /**
     * Read from the "KEY_ORDER_ID" argument; it is passed to every presenter call and every
     * launched screen.
     */
    private String orderId;
    /**
     * Null until the first showOrderDetail. Bar buttons only exist after updateButtons, which runs
     * after this is set, so onClick always sees a loaded order; onViewClicked checks for null
     * itself.
     */
    private OrderBean order;

    /**
     * Created in initUI and rebound with each new order in showOrderDetail.
     */
    private OrderFareViewHolder fareViewHolder;
    private OrderDepositViewHolder depositViewHolder;
    @BindView(R.id.fl_insurance_info)
    FrameLayout fl_insurance_info; // 保险增值服务
    @BindView(R.id.tv_check_insurance)
    TextView mTvCheckInsurance; // 保险推荐信息

    /**
     * The key written here must match the one getArgumentsData reads, or orderId stays null and
     * onResume never loads anything.
     */
    public static OrderDetailFragment newInstance(String orderId) {
        OrderDetailFragment orderDetailFragment = new OrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_ORDER_ID", orderId);
        orderDetailFragment.setArguments(bundle);
        return orderDetailFragment;
    }

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    /**
     * Reads from getArguments() rather than from the passed bundle, so the value written by
     * newInstance is used either way.
     */
    @Override
    protected void getArgumentsData(Bundle bundle) {
        super.getArgumentsData(bundle);
        if (getArguments() != null) {
            orderId = getArguments().getString("KEY_ORDER_ID");
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_order_detail;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Must run before the first showOrderDetail, because that method calls bind on both holders
     * without a null check.
     */
    @Override
    protected void initUI(View contentView) {
        fareViewHolder = new OrderFareViewHolder(getContext(), mLlOrder);
        depositViewHolder = new OrderDepositViewHolder(getContext(), mLlOrder);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Reloads on every resume, not only the first, so changes made in the screens launched from
     * here (cancel, take car, return car, change staff) show when the user comes back. An empty id
     * skips the request.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(orderId)) {
            mPresenter.loadOrderDetail(orderId);
        }
    }

    /**
     * Refreshes every row from orderBean on each load. Optional rows such as actual times, plate
     * and cancel reason are switched between VISIBLE and GONE, so a reload can show or hide them.
     */
    @Override
    public void showOrderDetail(OrderBean orderBean) {
        this.order = orderBean;

        mTvStatus.setText(OrderStatusFormatter.getOrderStatusText(orderBean.getOrderStatus()));
        mTvCreateTime.setText(orderBean.getCreateTime());
        // Order serial number in the primary text colour.
        SpannableBuilder spBuilder = SpanBuilder.getBuilder(orderBean.getSerialNum());
        spBuilder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.text_primary));
        spBuilder.into(mTvOrderId);

        // Creator row: user name, two spaces, then mobile number. Tapping dials the member's
        // mobile. Null parts become empty strings, but getMemberInfo() itself must not be null.
        spBuilder = SpanBuilder.getBuilder(StringUtils.nullToEmpty(orderBean.getMemberInfo().getUserName()));
        spBuilder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.text_primary));
        spBuilder.append("  ");
        spBuilder.append(StringUtils.nullToEmpty(orderBean.getMemberInfo().getMobile()));
        spBuilder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.text_primary));
        spBuilder.setClickListener(v -> {
            PhoneUtils.callPhone(orderBean.getMemberInfo().getMobile());
        }, false);
        spBuilder.into(mTvCreateUser);

        // Renter row, built the same way from getUserInfo(), and tapping dials the renter's
        // mobile.
        spBuilder = SpanBuilder.getBuilder(StringUtils.nullToEmpty(orderBean.getUserInfo().getUserName()));
        spBuilder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.text_primary));
        spBuilder.append("  ");
        spBuilder.append(StringUtils.nullToEmpty(orderBean.getUserInfo().getMobile()));
        spBuilder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.text_primary));
        spBuilder.setClickListener(v -> {
            PhoneUtils.callPhone(orderBean.getUserInfo().getMobile());
        }, false);
        spBuilder.into(mTvRentUser);

        // Id card and sharer rows are hidden when their value is empty; the else branches fill the
        // text without setting visibility.
        if (StringUtils.isEmpty(orderBean.getUserInfo().getIdCard())) {
            mFlIdCard.setVisibility(View.GONE);
        } else {
            spBuilder = SpanBuilder.getBuilder(StringUtils.nullToEmpty(orderBean.getUserInfo().getIdCard()));
            spBuilder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.text_primary));
            spBuilder.into(mTvIdCard);
        }

        if (StringUtils.isEmpty(orderBean.getSharer())) {
            mFlShareUser.setVisibility(View.GONE);
        } else {
            spBuilder = SpanBuilder.getBuilder(StringUtils.nullToEmpty(orderBean.getSharer()));
            spBuilder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.text_primary));
            spBuilder.into(mTvShareName);
        }

        // Booked duration as days plus hours, e.g. days "3" and hours 72 give "3天 (72小时)". Only
        // the days value is null-guarded.
        spBuilder = SpanBuilder.getBuilder(StringUtils.nullToEmpty(orderBean.getAppointmentDays()));
        spBuilder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.text_primary));
        spBuilder.append("天 (" + orderBean.getAppointmentHours() + "小时)");
        spBuilder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.text_primary));
        spBuilder.into(mTvRentTime);

        // Actual duration appears only once actual days is non-empty. Hours are null-guarded here,
        // so days "2" with no hours shows "2天 (小时)".
        if (!TextUtils.isEmpty(orderBean.getActualDays())) {
            spBuilder = SpanBuilder.getBuilder(StringUtils.nullToEmpty(orderBean.getActualDays()));
            spBuilder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.text_primary));
            spBuilder.append("天 (" + StringUtils.nullToEmpty(orderBean.getActualHours()) + "小时)");
            spBuilder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.text_primary));
            spBuilder.into(mTvActualRentTime);

            mFlActualRentTime.setVisibility(View.VISIBLE);

        } else {
            mFlActualRentTime.setVisibility(View.GONE);
        }

        spBuilder = SpanBuilder.getBuilder(StringUtils.nullToEmpty(orderBean.getBrandModelName()));
        spBuilder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.text_primary));

        spBuilder.into(mTvCarModel);

        // Plate row is shown only when a vehicle number is assigned.
        if (!TextUtils.isEmpty(orderBean.getVehicleNo())) {
            spBuilder = SpanBuilder.getBuilder(StringUtils.nullToEmpty(orderBean.getVehicleNo()));
            spBuilder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.text_primary));
            spBuilder.into(mTvPlatNumber);

            mFlPlatNumber.setVisibility(View.VISIBLE);
        } else {
            mFlPlatNumber.setVisibility(View.GONE);
        }


        // Pick-up cell: pick time, a line break and nine tabs that indent the second line, an
        // optional navigation icon padded by spaces, then the store name.
        spBuilder = SpanBuilder.getBuilder(StringUtils.nullToEmpty(orderBean.getPickTime()));
        spBuilder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.text_primary));
        spBuilder = spBuilder.append("\n\t\t\t\t\t\t\t\t\t");
        // The icon is added whenever the return address type is not 1. The same test on the return
        // address type governs both the pick-up and the return cell.
        if (orderBean.getReturnAddressType() != 1) {
            spBuilder.append(" ");
            spBuilder.append(" ");
            spBuilder.appendImage(R.drawable.ic_daohan, getContext());
            spBuilder.append("");
            spBuilder.append(" ");
        }
        spBuilder.append(StringUtils.nullToEmpty(orderBean.getPickStore().getName()));
        spBuilder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.text_primary));
        spBuilder.into(mTvTakeInfo);

        // Return cell, laid out like the pick-up cell, with return time and return store name.
        spBuilder = SpanBuilder.getBuilder(StringUtils.nullToEmpty(orderBean.getReturnTime()));
        spBuilder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.text_primary));

        spBuilder = spBuilder.append("\n\t\t\t\t\t\t\t\t\t");

        if (orderBean.getReturnAddressType() != 1) {
            spBuilder.append(" ");
            spBuilder.append(" ");
            spBuilder.appendImage(R.drawable.ic_daohan, getContext());
            spBuilder.append("");
            spBuilder.append(" ");
        }
        spBuilder.append(StringUtils.nullToEmpty(orderBean.getReturnStore().getName()));
        spBuilder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.text_primary));
        spBuilder.into(mTvReturnInfo);

        // Actual pick-up time, actual return time and cancel reason each show their row only when
        // the value is non-empty.
        if (!TextUtils.isEmpty(orderBean.getActualPickTime())) {
            spBuilder = SpanBuilder.getBuilder(StringUtils.nullToEmpty(orderBean.getActualPickTime()));
            spBuilder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.text_primary));
            spBuilder.into(mTvActualTakeTime);

            mFlActualTakeTime.setVisibility(View.VISIBLE);
        } else {
            mFlActualTakeTime.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(orderBean.getActualReturnTime())) {
            spBuilder = SpanBuilder.getBuilder(StringUtils.nullToEmpty(orderBean.getActualReturnTime()));
            spBuilder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.text_primary));
            spBuilder.into(mTvActualReturnTime);

            mFlActualReturnTime.setVisibility(View.VISIBLE);
        } else {
            mFlActualReturnTime.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(orderBean.getCancelReason())) {
            spBuilder = SpanBuilder.getBuilder(StringUtils.nullToEmpty(orderBean.getCancelReason()));
            spBuilder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.text_primary));
            spBuilder.into(mTvCancelReason);

            mFlCancelReason.setVisibility(View.VISIBLE);
        } else {
            mFlCancelReason.setVisibility(View.GONE);
        }


        // Both holders must be bound before updateButtons, which reads the same deposit and fare
        // objects to choose buttons.
        depositViewHolder.bind(orderBean);

        fareViewHolder.bind(orderBean);

        updateButtons(orderBean);

        // Maps delivery type codes 1 to 4 to their labels. Any other code leaves the text as it
        // was, possibly from an earlier load.
        switch (orderBean.getDeliverType()) {
            case 1:
                mTvDelivery.setText("上门送取");
                break;
            case 2:
                mTvDelivery.setText("上门送车");
                break;
            case 3:
                mTvDelivery.setText("上门取车");
                break;
            case 4:
                mTvDelivery.setText("到店取还");
                break;
        }


        // 保险增值服务
        fl_insurance_info.setVisibility(orderBean.isHasInsurance() ? View.VISIBLE : View.GONE ) ;

        /* 订单状态为30或已初始化电子合同时显示合同入口 */
        if (orderBean.getOrderStatus() == OrderStatus.WAIT_RETURN_CAR ||  orderBean.getInitEcontract() == 1 ) {
            if (orderBean.getInitEcontract() == 1){
                mTvContractInfo.setText("查看");
                mFlContractInfo.setVisibility(View.VISIBLE);
            }else {
                if (orderBean.getIsServiceStaff() == 1) {
                    mTvContractInfo.setText("发起");
                    mFlContractInfo.setVisibility(View.VISIBLE);
                } else {
                    mFlContractInfo.setVisibility(View.GONE);
                }
            }
        } else {
            mFlContractInfo.setVisibility(View.GONE);
        }

    }

    /**
     * Rebuilds the action bar from scratch. With no staff assigned, the only action is "start
     * service". With staff set, the staff line is filled, and only the account marked as service
     * staff (isServiceStaff 1) gets the change link and the status buttons. Otherwise the bar
     * stays hidden.
     */
    private void updateButtons(OrderBean orderBean) {
        mLlBtn.setVisibility(View.GONE);
        mLlBtn.removeAllViews();

        if (orderBean.getStaff() == null) {
            addButton(getString(R.string.start_service));
            return;
        }

        // Staff line: name, two spaces, mobile. Tapping dials the staff mobile. It is written to
        // mTvServer before the service-staff check, so every viewer sees it.
        SpannableBuilder spBuilder = SpanBuilder.getBuilder(StringUtils.nullToEmpty(orderBean.getStaff().getName()));
        spBuilder.append("  ");
        spBuilder.append(StringUtils.nullToEmpty(orderBean.getStaff().getMobile()));
        spBuilder.setClickListener(v -> {
            PhoneUtils.callPhone(orderBean.getStaff().getMobile());
        }, false);
        spBuilder = spBuilder.append("  ");
        spBuilder.into(mTvServer);

        if (orderBean.getIsServiceStaff() != 1) {
            return;
        }

        // The blue "变更" link is appended unless the order is cancelled, or returned with
        // fareStatus 1. The same builder is written again, so the line then holds name, mobile and
        // link, and tapping the link opens staff change with the history list.
        if (orderBean.getOrderStatus() != OrderStatus.CANCEL && !(orderBean.getOrderStatus() == OrderStatus.CAR_RETURNED && orderBean.getFareStatus() == 1)) {
            spBuilder.append("  变更");
            spBuilder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.primary_blue));
            spBuilder.setClickListener(v -> {
                ChangeStaffActivity.start(getContext(), orderId, (ArrayList) orderBean.getHistoryStaff());
            }, false);
            spBuilder.into(mTvServer);
        }
        // One case per order status. Outline buttons, such as cancel, come before filled ones, and
        // the buttons appear in the order they are added.
        switch (orderBean.getOrderStatus()) {
            // Awaiting confirmation: cancel is always offered, and "confirm pay" is offered only
            // for orders whose source equals the platform-recording constant.
            case OrderStatus.WAIT_CONFIRM:
                addOutlineButton(getString(R.string.cancel_order));
                if (AppValue.OrderSource.PLATFORM_RECORDING.equals(orderBean.getSource())) {
                    addButton(getString(R.string.confirm_pay));
                }

                break;
            // Awaiting pick-up: deposit state comes from the car deposit on the stored order,
            // which is the same object as orderBean here. If the formatter calls it paid, offer
            // confirm-deposit (platform source) and the free-deposit barcode when sourceType is
            // not 1 and payment option 4 is supported. If it calls it refunded, offer take-car.
            case OrderStatus.WAIT_TAKE_CAR:
                addOutlineButton(getString(R.string.cancel_order));
                if (OrderStatusFormatter.isDepositPaid(order.getCarDeposit().getDepositStatus())) {
                    if (AppValue.OrderSource.PLATFORM_RECORDING.equals(orderBean.getSource())) {
                        addButton(getString(R.string.confirm_car_deposit));
                    }

                    if (orderBean.getSourceType() != 1 && orderBean.getSupportPayment().contains(4)) {
                        addButton(getString(R.string.ali_free_deposit));
                    }
                } else if (OrderStatusFormatter.isDepositRefunded(order.getCarDeposit().getDepositStatus())) {
                    addButton(getString(R.string.confirm_take_car));
                }

                break;
            // Awaiting return: with no actual return time yet (tested against null), the first
            // step is recording it. Once it is recorded, the return-car screen becomes available.
            case OrderStatus.WAIT_RETURN_CAR:
                addOutlineButton(getString(R.string.cancel_order));
                if (orderBean.getActualReturnTime() != null) {
                    addButton(getString(R.string.confirm_return_car));
                } else {
                    addButton(getString(R.string.record_return_time));
                }
                break;
            // Returned: an outstanding fee above zero on a platform-recording order yields only
            // the make-up button. Otherwise refund-fare, violation-deposit and car-deposit buttons
            // are added by their own tests.
            case OrderStatus.CAR_RETURNED:
                double waitPayFee = orderBean.getOrderDetailFare().getWaitPayFee();
                if (waitPayFee > 0 && AppValue.OrderSource.PLATFORM_RECORDING.equals(orderBean.getSource())) {
                    addButton(getString(R.string.confirm_make_up_fare));
                } else {
                    // Refund-fare needs all three conditions: platform source, payStatus 200 and a
                    // pending refund above zero. Example: refund 50.0 with payStatus 200 adds it,
                    // and payStatus 100 does not.
                    if (AppValue.OrderSource.PLATFORM_RECORDING.equals(orderBean.getSource()) && orderBean.getPayStatus() == 200 && orderBean.getOrderDetailFare().getWaitRefundFee() > 0) {
                        addButton(getString(R.string.confirm_refund_fare));
                    }
                    if (OrderStatusFormatter.isDepositPaid(order.getViolationDeposit().getDepositStatus()) && AppValue.OrderSource.PLATFORM_RECORDING.equals(orderBean.getSource())) {
                        addButton(getString(R.string.pay_violation_deposit));
                    } else if (OrderStatusFormatter.isDepositRefunded(order.getViolationDeposit().getDepositStatus())) {
                        if (OrderStatusFormatter.isThirdPartyPay(orderBean.getViolationDeposit().getPayType())) {
                            addButton(getString(R.string.complete_deposit));
                            return;
                        } else {
                            addButton(getString(R.string.refund_violation_deposit));
                        }
                    }
                    if (OrderStatusFormatter.isDepositRefunded(order.getCarDeposit().getDepositStatus())) {
                        addButton(getString(R.string.refund_car_deposit));
                    }
                }
                break;
            // Cancelled orders can only show the refund-fare button, under the same three
            // conditions as above.
            case OrderStatus.CANCEL:
                if (AppValue.OrderSource.PLATFORM_RECORDING.equals(orderBean.getSource()) && orderBean.getPayStatus() == 200 && orderBean.getOrderDetailFare().getWaitRefundFee() > 0) {
                    addButton(getString(R.string.confirm_refund_fare));
                }
                break;
            // Cancelling orders show settlement confirmation whenever the account is the service
            // staff.
            case OrderStatus.CANCELING:
                addButton(getString(R.string.confirm_settlement));
                break;
        }
    }

    /**
     * Inflates without attaching so the bar's layout params apply, then adds the view and makes
     * the bar visible. The layout's root must be a Button whose id is tv_btn, since onClick
     * ignores any other id.
     */
    private void addButton(String btnText) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_btn, mLlBtn, false);
        ((Button) inflate).setText(btnText);
        ((Button) inflate).setOnClickListener(this);
        mLlBtn.addView(inflate);
        mLlBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Same as addButton, restyled with primary text colour and a blue border background, and used
     * for the cancel action.
     */
    private void addOutlineButton(String btnText) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_btn, mLlBtn, false);
        ((Button) inflate).setText(btnText);
        ((Button) inflate).setOnClickListener(this);

        ((Button) inflate).setTextColor(ContextCompat.getColor(getContext(), R.color.primary));
        ((Button) inflate).setBackgroundResource(R.drawable.shape_border_blue);
        mLlBtn.addView(inflate);
        mLlBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Hands both coordinate pairs to the map navigator as strings made by concatenation, starting
     * with the address entity's and then the store's, with the address text and store name as
     * labels.
     */
    @Override
    public void showAddress(AddressEntity addressEntity, StoreBean storeBean) {
        MapNavigator.navigate(getContext(), "" + addressEntity.getLat(), "" + addressEntity.getLng(), "" + storeBean.getLat(), "" + storeBean.getLng(), addressEntity.getAddress(), storeBean.getName());
    }

    /**
     * Contract task status 1 or 3 opens the contract viewer, and any other status opens the detail
     * screen. Concatenating with "" lets the test work on numeric or string status, and a null
     * status becomes "null" and goes to detail.
     */
    @Override
    public void showEcontractUrl(EcontractTaskListBean bean) {
        if ("1".equals(bean.getStatus() + "") || "3".equals(bean.getStatus() + "")) {
            ShowContractActivity.start(getContext(), bean);
        } else {
            ContractDetailActivity.start(getContext(), bean);
        }
    }

    /**
     * Bound through ButterKnife to the fixed rows. Taps before the first load are ignored because
     * the handlers need the order.
     */
    @OnClick({R.id.fl_check_info, R.id.tv_take_info, R.id.tv_return_info, R.id.tv_contract_info , R.id.fl_insurance_info})
    public void onViewClicked(View view) {
        if (order == null) return;
        switch (view.getId()) {
            case R.id.tv_take_info:
                // Asks for coarse and fine location at runtime. When granted, the presenter
                // resolves the pick-up store's address and answers through showAddress. A denial
                // does nothing.
                com.yanzhenjie.permission.runtime.PermissionRequest permissionRequest = com.yanzhenjie.permission.AndPermission.with(getContext())
                        .runtime()
                        .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");

                permissionRequest.onGranted((permissions) -> {
                    mPresenter.loadAddress(order.getPickStore());
                });

                permissionRequest.onDenied((permissions -> {

                }));
                permissionRequest.start();
                break;
            case R.id.tv_return_info:
                // Same flow for the return store.
                permissionRequest = com.yanzhenjie.permission.AndPermission.with(getContext())
                        .runtime()
                        .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");

                permissionRequest.onGranted((permissions) -> {
                    mPresenter.loadAddress(order.getReturnStore());
                });

                permissionRequest.onDenied((permissions -> {

                }));
                permissionRequest.start();
                break;
            // Mirrors the row text set in showOrderDetail: an initialised contract loads its URL,
            // which comes back through showEcontractUrl. Otherwise the template list opens to
            // start a new contract for this order.
            case R.id.tv_contract_info:
                if (order != null) {
                    if (order.getInitEcontract() == 1) {
                        mPresenter.loadEcontractUrl(orderId);
                    } else {
                        TemplateListActivity.startWithOrderId(getContext(), orderId);
                    }
                }
                break;
            // Opens the photo screen with both the id and the loaded order.
            case R.id.fl_check_info:
                PhotoInfoActivity.start(getContext(), orderId, order);
                break;
            case R.id.fl_insurance_info: // 查看保险
                InsuranceListActivity.start(getContext(), orderId);
                break;
        }
    }

    /**
     * Handles every bar button. The action is chosen by comparing the button's text with the same
     * string resources updateButtons used, so two actions must never share a label text.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_btn) {
            TextView mTvBtn = (TextView) v;
            // Cancel opens its own screen and passes the current status, with no dialog.
            if (getString(R.string.cancel_order).equals(mTvBtn.getText().toString())) {
                CancelOrderActivity.start(getContext(), orderId, order.getOrderStatus());

            } else if (getString(R.string.complete_deposit).equals(mTvBtn.getText().toString())) {
                TwoButtonDialog dialog = new TwoButtonDialog(getContext(), null, "确认完结芝麻免押授权？");
                dialog.setCancelClickListener(BaseDialog::dismissDialog);
                dialog.setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismissDialog();
                    mPresenter.finishDeposit(orderId);
                });
                dialog.show();
            } else if (getString(R.string.confirm_pay).equals(mTvBtn.getText().toString())) {
                TwoButtonDialog dialog = new TwoButtonDialog(getContext(), null, "确认已收取预付租车费用吗？确认后订单将置为待取车状态");
                dialog.setCancelClickListener(BaseDialog::dismissDialog);
                dialog.setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismissDialog();
                    mPresenter.confirmCarPay(orderId);
                });
                dialog.show();
            } else if (getString(R.string.confirm_car_deposit).equals(mTvBtn.getText().toString())) {
                // Deposit dialogs show the amount through formatMoney, taken from the car or
                // violation deposit of the loaded order.
                TwoButtonDialog dialog = new TwoButtonDialog(getContext(), null, "确认已收取车辆押金" + AmountTextUtils.formatMoney(order.getCarDeposit().getAmount()) + "？");
                dialog.setCancelClickListener(BaseDialog::dismissDialog);
                dialog.setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismissDialog();
                    mPresenter.confirmCarDeposit(orderId);
                });
                dialog.show();
            } else if (getString(R.string.confirm_take_car).equals(mTvBtn.getText().toString())) {
                TakeCarActivity.start(getActivityContext(), orderId, order);
            } else if (getString(R.string.record_return_time).equals(mTvBtn.getText().toString())) {
                TwoButtonDialog dialog = new TwoButtonDialog(getContext(), null, "确认车辆已归还？系统将把此时间作为实际还车时间计算费用。");
                dialog.setCancelClickListener(BaseDialog::dismissDialog);
                dialog.setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismissDialog();
                    mPresenter.recordReturnTime(orderId);
                });
                dialog.show();
            } else if (getString(R.string.confirm_return_car).equals(mTvBtn.getText().toString())) {
                ReturnCarActivity.start(getActivityContext(), orderId);
            } else if (getString(R.string.refund_car_deposit).equals(mTvBtn.getText().toString())) {
                TwoButtonDialog dialog = new TwoButtonDialog(getContext(), null, "确认退还车辆押金" + AmountTextUtils.formatMoney(order.getCarDeposit().getAmount()) + "？");
                dialog.setCancelClickListener(BaseDialog::dismissDialog);
                dialog.setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismissDialog();
                    mPresenter.refundCarDeposit(orderId);
                });
                dialog.show();
            } else if (getString(R.string.refund_violation_deposit).equals(mTvBtn.getText().toString())) {
                TwoButtonDialog dialog = new TwoButtonDialog(getContext(), null, "确认退还违章押金" + AmountTextUtils.formatMoney(order.getViolationDeposit().getAmount()) + "？");
                dialog.setCancelClickListener(BaseDialog::dismissDialog);
                dialog.setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismissDialog();
                    mPresenter.refundViolationDeposit(orderId);
                });
                dialog.show();
            } else if (getString(R.string.pay_violation_deposit).equals(mTvBtn.getText().toString())) {
                TwoButtonDialog dialog = new TwoButtonDialog(getContext(), null, "确认已收取违章押金" + AmountTextUtils.formatMoney(order.getViolationDeposit().getAmount()) + "？");
                dialog.setCancelClickListener(BaseDialog::dismissDialog);
                dialog.setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismissDialog();
                    mPresenter.payViolationDeposit(orderId);
                });
                dialog.show();
            } else if (getString(R.string.confirm_settlement).equals(mTvBtn.getText().toString())) {
                // Settlement confirmation shows the violation deposit amount in its text before
                // calling confirmSettlement.
                TwoButtonDialog dialog = new TwoButtonDialog(getContext(), null, "确认费用结算" + AmountTextUtils.formatMoney(order.getViolationDeposit().getAmount()) + "？");
                dialog.setCancelClickListener(BaseDialog::dismissDialog);
                dialog.setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismissDialog();
                    mPresenter.confirmSettlement(orderId);
                });
                dialog.show();
            } else if (getString(R.string.confirm_make_up_fare).equals(mTvBtn.getText().toString())) {
                TwoButtonDialog dialog = new TwoButtonDialog(getContext(), null, "确认补缴车费" + AmountTextUtils.formatMoney(order.getOrderDetailFare().getWaitPayFee()) + "？");
                dialog.setCancelClickListener(BaseDialog::dismissDialog);
                dialog.setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismissDialog();
                    mPresenter.confirmMakeupFare(orderId);
                });
                dialog.show();
            } else if (getString(R.string.confirm_refund_fare).equals(mTvBtn.getText().toString())) {
                TwoButtonDialog dialog = new TwoButtonDialog(getContext(), null, "确认退还" + AmountTextUtils.formatMoney(order.getOrderDetailFare().getWaitRefundFee()) + "？");
                dialog.setCancelClickListener(BaseDialog::dismissDialog);
                dialog.setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismissDialog();
                    mPresenter.confirmRefundFare(orderId);
                });
                dialog.show();
            } else if (getString(R.string.start_service).equals(mTvBtn.getText().toString())) {
                TwoButtonDialog dialog = new TwoButtonDialog(getContext(), null, "确认后将本账号置为订单处理人，他人将不可对本订单进行操作");
                dialog.setCancelClickListener(BaseDialog::dismissDialog);
                dialog.setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismissDialog();
                    mPresenter.startService(orderId);
                });
                dialog.show();
            } else if (getString(R.string.ali_free_deposit).equals(mTvBtn.getText().toString())) {
                AliBarcodeActivity.start(getContext(), orderId);
            }
        }

    }
}
