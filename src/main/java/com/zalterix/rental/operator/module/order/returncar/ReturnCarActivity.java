/*
 * Shows the fares of one order at return, lets the operator enter an amount suited to the order's
 * return status, and passes that amount to PhotoRemarkActivity. start() passes the order id as an
 * extra, getIntentData reads it back, and initData asks the presenter to load the fares, which
 * arrive in showOrderFare. showOrderFare stores orderCode, fills the fare rows and shows only the
 * input section that code calls for. Both onViewClicked and afterTextChanged then branch on that
 * stored code. The screen registers on RxBus in initUI, unregisters in onDestroy, and closes when
 * a CommonEvent of type 1 arrives.
 */
package com.zalterix.rental.operator.module.order.returncar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.constant.ReturnCarStatus;
import com.zalterix.rental.operator.event.CommonEvent;
import com.zalterix.rental.operator.module.data.bean.ReturnOrderFare;
import com.zalterix.rental.operator.module.order.takecar.photo.PhotoRemarkActivity;
import com.torvato.utils.SpanBuilder;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ReturnCarActivity extends AppBaseActivity<ReturnCarPresenter> implements ReturnCarView, TextWatcher {

    @BindView(R.id.title)
    CommonTitleBar mTitle;
    @BindView(R.id.tv_return_car_date)
    TextView mTvReturnCarDate;
    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.tv_car_rental_fee)
    TextView mTvCarRentalFee;
    @BindView(R.id.tv_coupon)
    TextView mTvCoupon;
    @BindView(R.id.tv_prepay)
    TextView mTvPrepay;
    @BindView(R.id.tv_actual_rental_fee)
    TextView mTvActualRentalFee;
    @BindView(R.id.et_early_return_car)
    EditText mEtEarlyReturnCar;
    @BindView(R.id.ll_early_return_car)
    LinearLayout mLlEarlyReturnCar;
    @BindView(R.id.tv_return_fee_big)
    TextView mTvReturnFeeBig;
    @BindView(R.id.et_pay_bak)
    EditText mEtDelayFare;
    @BindView(R.id.ll_pay_back)
    LinearLayout mLlPayBack;
    @BindView(R.id.et_pick_up)
    EditText mEtPickUp;
    @BindView(R.id.ll_pick_up_fee)
    LinearLayout mLlPickUpFee;
    @BindView(R.id.tv_pick_up_fee_error)
    TextView mTvPickUpFeeError;
    @BindView(R.id.tv_submit)
    Button mTvSubmit;
    /**
     * Read from the KEY_ORDER_ID extra; when it is null or empty, no fares are requested.
     */
    private String orderId;
    /**
     * Return status of the order, set only in showOrderFare; the submit handler and the text
     * watcher both pick their branch by it.
     */
    private int orderCode;
    @BindView(R.id.rb_add)
    RadioButton mRbAdd;
    @BindView(R.id.rb_reduce)
    RadioButton mRbReduce;
    @BindView(R.id.et_other)
    EditText mEtOther;
    @BindView(R.id.ll_other_fare)
    LinearLayout mLlOtherFare;
    @BindView(R.id.rg_fare)
    RadioGroup mRgFare;

    /**
     * Parsed from the fare's advance-fare string as the first step of showOrderFare, so a
     * non-numeric value throws there before any row is filled.
     */
    private double advanceFare;

    /**
     * This is the only shown code that sets KEY_ORDER_ID, the key getIntentData reads back.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, ReturnCarActivity.class);
        intent.putExtra("KEY_ORDER_ID", orderId);
        context.startActivity(intent);
    }

    @Override
    protected ReturnCarPresenter createPresenter() {
        return new ReturnCarPresenter();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_return_car;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pan mode shifts the window instead of resizing it, so the amount field being typed into
        // stays visible above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initUI; without it the bus would keep delivering events
        // to a finished activity.
        RxBus.get().unregister(this);
    }

    @Override
    protected void initUI(View contentView) {
        // Title bar action code 2 closes the screen; every other action is ignored.
        mTitle.setListener((v, action, extra) -> {
            switch (action) {
                case 2:
                    finish();
                    break;
            }
        });
        RxBus.get().register(this);
    }

    @Override
    protected void getIntentData(Intent data, boolean isOnNewIntent) {
        super.getIntentData(data, isOnNewIntent);
        // initData requests fares only when this gives a non-empty id.
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // With no id, the fare rows keep their layout text and orderCode stays at its default
        // value.
        if (!TextUtils.isEmpty(orderId)) {
            mPresenter.loadOrderFare(orderId);
        }

    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Stays empty for RETURN_CAR or any unmatched code, so an empty amount is passed on in
        // that case.
        String amount = "";
        switch (orderCode) {
            case ReturnCarStatus.DELAY_RETURN_CAR:
                //追回
                amount = mEtDelayFare.getText().toString();
                break;
            case ReturnCarStatus.EARLY_RETURN_CAR:
                //退还
                try {
                    // This is only a parse check, and its result is discarded. Empty text or "abc"
                    // throws, which shows the toast and aborts; "12.5" passes, and the raw text is
                    // sent.
                    Double.valueOf(mEtEarlyReturnCar.getText().toString());
                } catch (NumberFormatException e) {
                    showShortToast("请输入退还金额");
                    return;
                }
                amount = mEtEarlyReturnCar.getText().toString();
                break;
        }
        // orderCode is sent as a string, the boolean is true only when rb_add is the checked
        // button, and the other-fare text is passed unvalidated.
        PhotoRemarkActivity.startReturnCar(this, orderId, orderCode + "", amount, mRgFare.getCheckedRadioButtonId() == R.id.rb_add, mEtOther.getText().toString());
    }

    @Override
    public void showOrderFare(ReturnOrderFare orderFare) {
        advanceFare = Double.valueOf(orderFare.getAdvanceFare());
        orderCode = orderFare.getOrderCode();
        // Each row is a string-resource label followed by a value from orderFare.
        SpanBuilder.SpannableBuilder spannableBuilder = SpanBuilder.getBuilder(getString(R.string.return_car_date));
        spannableBuilder.append(orderFare.getActualReturnTime());
        spannableBuilder.setForegroundColor(ContextCompat.getColor(this, R.color.text_primary));
        spannableBuilder.into(mTvReturnCarDate);

        SpanBuilder.getBuilder(orderFare.getOrderCodeStr()).into(mTvOrderStatus);


        spannableBuilder = SpanBuilder.getBuilder(getString(R.string.car_rental_fee));
        // Fee values are the server strings with "元" appended, with no number formatting.
        spannableBuilder.append(orderFare.getAdvanceFare() + "元");
        spannableBuilder.setForegroundColor(ContextCompat.getColor(this, R.color.text_primary));
        spannableBuilder.into(mTvCarRentalFee);

        spannableBuilder = SpanBuilder.getBuilder(getString(R.string.prepay_fee));
        spannableBuilder.append(orderFare.getPayAdvanceFare() + "元");
        spannableBuilder.setForegroundColor(ContextCompat.getColor(this, R.color.text_primary));
        spannableBuilder.into(mTvPrepay);

        // parseDouble throws on a non-numeric coupon value. "0" or a negative value hides the
        // coupon row, and "5" shows it.
        if (Double.parseDouble(orderFare.getCouponFare()) > 0) {
            spannableBuilder = SpanBuilder.getBuilder(getString(R.string.coupon_deduction));
            spannableBuilder.append(orderFare.getCouponFare() + "元");
            spannableBuilder.setForegroundColor(ContextCompat.getColor(this, R.color.accent_color));
            spannableBuilder.into(mTvCoupon);
            mTvCoupon.setVisibility(View.VISIBLE);
        } else {
            mTvCoupon.setVisibility(View.GONE);
        }

        spannableBuilder = SpanBuilder.getBuilder(getString(R.string.actual_rental_fee));
        spannableBuilder.append(orderFare.getPreTotalFare() + "元");
        spannableBuilder.setForegroundColor(ContextCompat.getColor(this, R.color.text_primary));
        spannableBuilder.into(mTvActualRentalFee);
        // Shows only the input section the status needs; a code matching none of the three cases
        // leaves visibility as the layout set it.
        switch (orderFare.getOrderCode()) {
            case ReturnCarStatus.RETURN_CAR:
                mLlEarlyReturnCar.setVisibility(View.GONE);
                mLlPayBack.setVisibility(View.GONE);
                mTvReturnFeeBig.setVisibility(View.GONE);
                break;
            case ReturnCarStatus.DELAY_RETURN_CAR:
                mLlPayBack.setVisibility(View.VISIBLE);
                // Prefills the delay amount, so submitting without editing sends this suggested
                // value.
                mEtDelayFare.setText(orderFare.getPreDelayReturnFare());
                mLlEarlyReturnCar.setVisibility(View.GONE);

                mTvReturnFeeBig.setVisibility(View.GONE);
                break;
            case ReturnCarStatus.EARLY_RETURN_CAR:
                mLlEarlyReturnCar.setVisibility(View.VISIBLE);
                mTvReturnFeeBig.setVisibility(View.VISIBLE);
                mTvReturnFeeBig.setText("请输入退还金额");
                // Prefills the refund amount; the parse check in onViewClicked still applies to
                // it.
                mEtEarlyReturnCar.setText(orderFare.getPreReturnFare());
                mLlPayBack.setVisibility(View.GONE);
                break;
        }
        // The watchers are attached only after the prefill above, so those setText calls don't run
        // afterTextChanged. The submit button keeps its layout enabled state until the first edit.
        mEtDelayFare.addTextChangedListener(this);
        mEtEarlyReturnCar.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both amount fields share this watcher, so it ignores s and checks the field that matches
        // orderCode. Example: in DELAY_RETURN_CAR, clearing the delay field disables submit, and
        // typing "5" enables it again.
        switch (orderCode) {
            case ReturnCarStatus.RETURN_CAR:
                mTvSubmit.setEnabled(true);
                break;
            case ReturnCarStatus.DELAY_RETURN_CAR:
                mTvSubmit.setEnabled(mEtDelayFare.getText().toString().length() > 0);
                break;
            case ReturnCarStatus.EARLY_RETURN_CAR:
                mTvSubmit.setEnabled(mEtEarlyReturnCar.getText().toString().length() > 0);
                break;
        }
    }

    @Subscribe
    public void onEvent(CommonEvent event) {
        // Only type 1 closes the screen; other event types are ignored.
        switch (event.type) {
            case 1:
                finish();
                break;
        }
    }
}
