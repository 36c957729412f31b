/*
 * Screen where a rental order is built for the one car model passed to start(). The activity keeps
 * the rent window and the door-to-door toggle itself and pushes times and choices into
 * CreateOrderPresenter. The presenter holds the pick-up and return cities, stores and addresses,
 * and updates the text fields through the CreateOrderView methods. System settings come first from
 * a cached preference object and are refreshed by loadSysList. Store info seeds pick-up and return
 * with the same store and city. Choices made on other screens return as RxBus CommonEvents, and a
 * successful submit shares a returned image to WeChat through ShareSDK.
 */
package com.zalterix.rental.operator.module.car.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.amap.api.maps2d.model.LatLng;
import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.client.util.DateUtils;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.constant.AppValue;
import com.zalterix.rental.operator.event.CommonEvent;
import com.zalterix.rental.operator.module.car.address.AddressActivity;
import com.zalterix.rental.operator.module.car.city.CityActivity;
import com.zalterix.rental.operator.module.car.order.faredetail.FareDetailActivity;
import com.zalterix.rental.operator.module.car.store.list.StoreListActivity;
import com.zalterix.rental.operator.module.data.bean.AddressEntity;
import com.zalterix.rental.operator.module.data.bean.CarBrandModelBean;
import com.zalterix.rental.operator.module.data.bean.CityBean;
import com.zalterix.rental.operator.module.data.bean.MiniProgramShareBean;
import com.zalterix.rental.operator.module.data.bean.OrderDetailFareBean;
import com.zalterix.rental.operator.module.data.bean.StoreBean;
import com.zalterix.rental.operator.module.data.bean.SystemBean;
import com.zalterix.rental.operator.util.DateDiffUtils;
import com.zalterix.rental.operator.widget.dialog.TimeRangeDialog;
import com.torvato.utils.PreferenceUtils;
import com.torvato.utils.SpanBuilder;
import com.torvato.utils.StringUtils;
import com.torvato.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;

/**
 * The TextWatcher callbacks are all empty, so the amount field is only read on demand through
 * getAmount.
 */
public class CreateOrderActivity extends AppBaseActivity<CreateOrderPresenter>
        implements CreateOrderView, TextWatcher {
    @BindView(R.id.title)
    CommonTitleBar mTitle;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_days)
    TextView mTvDays;
    @BindView(R.id.tv_city_text)
    TextView mTvCityText;
    @BindView(R.id.tv_pick_city)
    TextView mTvPickCity;
    @BindView(R.id.tv_pick_address)
    TextView mTvPickAddress;
    @BindView(R.id.iv_pick)
    ImageView mIvPick;
    @BindView(R.id.tv_return_city)
    TextView mTvReturnCity;
    @BindView(R.id.tv_return_address)
    TextView mTvReturnAddress;
    @BindView(R.id.tv_return_city_text)
    TextView mTvReturnCityText;
    @BindView(R.id.iv_return)
    ImageView mIvReturn;
    @BindView(R.id.tv_door_to_door)
    TextView mTvDoorToDoor;
    @BindView(R.id.et_amount)
    EditText mEtAmount;
    @BindView(R.id.iv_car)
    ImageView mIvCar;
    @BindView(R.id.tv_car_des)
    TextView mTvCarDes;
    @BindView(R.id.tv_car_brand)
    TextView mTvCarBrand;

    /**
     * The rent window is set by initSystemConfig and replaced whenever a TimeRangeDialog returns.
     * setRentTime copies it into the presenter.
     */
    private long startTime;
    private long endTime;

    /**
     * Stays null until the cached preference or onSystemList supplies it. While it is null,
     * initSystemConfig uses default offsets of 1 and 2.
     */
    private SystemBean systemBean;
    /**
     * Read from the CAR_INFO extra. When it is null, showCarInfo shows a toast and no car details
     * are drawn.
     */
    private CarBrandModelBean carModel;

    /**
     * The car model goes in as a Parcelable extra under CAR_INFO, the key getIntentData reads
     * back.
     */
    public static void start(Context context, CarBrandModelBean carModel) {
        Intent intent = new Intent(context, CreateOrderActivity.class);
        intent.putExtra("CAR_INFO", carModel);
        context.startActivity(intent);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
    }

    @Override
    protected CreateOrderPresenter createPresenter() {
        return new CreateOrderPresenter();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_create_order;
    }

    @Override
    protected void getIntentData(Intent data, boolean onNewIntent) {
        super.getIntentData(data, onNewIntent);
        carModel = getIntent().getParcelableExtra("CAR_INFO");
        if (carModel != null) {
            mPresenter.setBrandModelId(carModel.getBrandModelId());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The subscription stays registered until onDestroy rather than onStop, so CommonEvents
        // posted while another screen is on top still reach this activity.
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);

        mPresenter.loadSysList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    protected void initUI(View contentView) {
        // Only the left title button is handled; it closes the screen.
        mTitle.setListener((v, action, extra) -> {
            switch (action) {
                case CommonTitleBar.ACTION_LEFT_BUTTON:
                    finish();
                    break;
                default:
                    break;
            }
        });
        mEtAmount.addTextChangedListener(this);

        initSystemConfig();

        showCarInfo(carModel);
    }

    /**
     * A field value takes precedence over the cached copy. Each call recomputes the rent window,
     * so a later onSystemList replaces any times already chosen.
     */
    private void initSystemConfig() {
        try {
            systemBean = systemBean != null ? systemBean : PreferenceUtils.getObject("SYSTEM_BEAN", SystemBean.class);
            if (systemBean != null) {
                // A deliver type of "1" shows the door-to-door toggle; any other value hides it
                // but keeps its space. With no system bean, visibility keeps its layout default.
                if ("1".equals(systemBean.getDeliverType())) {//允许送车上门
                    mTvDoorToDoor.setVisibility(View.VISIBLE);//允许手动选择
                } else {
                    mTvDoorToDoor.setVisibility(View.INVISIBLE);//不允许手动选择
                }
            }

            // Example without settings: the start is getNextHourMillis(1) and the end is two days
            // later. A non-numeric setting makes parseInt throw; the catch below swallows it and
            // leaves the remaining steps undone.
            startTime = DateUtils.getNextHourMillis(systemBean != null ? Integer.parseInt(systemBean.getEarliestOptionalTime()) : 1);
            mPresenter.setStartTime(startTime);
            endTime = DateUtils.addDays(startTime, systemBean != null ? Integer.parseInt(systemBean.getDefaultRentDay()) : 2);
            mPresenter.setEndTime(endTime);
            setRentTime(startTime, endTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDateText(TextView textView, long time) {
        // Builds two lines: the formatChatTime text with the minor aid colour and size 12, then,
        // after a newline, the month-and-day date with the primary colour and size 18.
        SpanBuilder.SpannableBuilder builder = SpanBuilder.getBuilder(DateUtils.formatChatTime(time));
        builder.setForegroundColor(ContextCompat.getColor(this, R.color.text_aid_minor));
        builder.setTextSize(12, this);
        builder.append("\n");
        builder.append(DateDiffUtils.formatTime(time, "MM月dd日"));
        builder.setForegroundColor(ContextCompat.getColor(this, R.color.text_primary));
        builder.setTextSize(18, this);
        builder.build();

        builder.into(textView);
    }

    /**
     * The null check is on the field while the body uses the parameter; initUI passes the field
     * itself.
     */
    private void showCarInfo(CarBrandModelBean carModel) {
        if (this.carModel == null) {
            showShortToast("车辆信息异常");
            return;
        }
        Glide.with(this)
                .load(carModel.getPicUrl())
                .into(mIvCar);

        // Example: transKey "X", 5 seats and an empty engine capacity give "X · 5座 · ". Null parts
        // become empty strings.
        StringBuilder sb = new StringBuilder();
        sb.append(StringUtils.nullToEmpty(carModel.getTransKey()));
        sb.append(" · ");
        sb.append(StringUtils.toText(carModel.getSeats()));
        sb.append("座");
        sb.append(" · ");
        sb.append(StringUtils.nullToEmpty(carModel.getEngineCapacity()));
        mTvCarDes.setText(sb);
        mTvCarBrand.setText(StringUtils.nullToEmpty(carModel.getBrandModelName()));
    }

    /**
     * The only path that updates the fields, the presenter and all three date labels together, so
     * they cannot drift apart.
     */
    private void setRentTime(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        mPresenter.setStartTime(startTime);
        mPresenter.setEndTime(endTime);

        //时间
        setDateText(
                mTvStartTime,
                this.startTime
        );

        setDateText(
                mTvEndTime,
                endTime
        );

        // The day count comes back as a string and is shown followed by 天.
        String days = DateDiffUtils.calculateDays(
                this.startTime,
                endTime
        );
        mTvDays.setText(String.format("%s天", days));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The result arrives in onStoreInfo, which seeds both ends of the trip.
        mPresenter.loadStoreInfo();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * The start and end time dialogs differ only in the TimeType passed. Both feed the returned
     * start and end into setRentTime and ignore the positions.
     */
    @OnClick({R.id.tv_end_time, R.id.tv_start_time, R.id.tv_pick_city, R.id.tv_return_city, R.id.tv_pick_address, R.id.tv_return_address,
            R.id.tv_door_to_door, R.id.tv_submit, R.id.tv_fare_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                new TimeRangeDialog(
                        this,
                        "选择时间",
                        AppValue.TimeType.start,
                        startTime,
                        endTime,
                        null,
                        (startTime, startPosition, endTime, endPosition) -> setRentTime(
                                startTime,
                                endTime
                        )
                ).show();
                break;
            case R.id.tv_end_time:
                new TimeRangeDialog(
                        this,
                        "选择时间",
                        AppValue.TimeType.end,
                        startTime,
                        endTime,
                        null,
                        (startTime, startPosition, endTime, endPosition) -> setRentTime(
                                startTime,
                                endTime
                        )
                ).show();
                break;
            case R.id.tv_door_to_door://送车上门
                // The toggle's selected state is the only record of door-to-door mode;
                // isDoorToDoor reads it back. Once the new state is set, the address fields are
                // redrawn for that mode.
                mTvDoorToDoor.setSelected(!mTvDoorToDoor.isSelected());
                // In store mode, the city labels and store names are restored from the presenter;
                // a missing store shows an empty field.
                if (!isDoorToDoor()) {//取还车信息
                    setPickCityText(
                            mPresenter.getPickCity().getName()
                    );
                    setReturnCityText(
                            mPresenter.getReturnCity().getName()
                    );
                    if (mPresenter.getPickStore() != null) {
                        setPickAddressText(
                                StringUtils.nullToEmpty(mPresenter.getPickStore().getStoreName())
                        );
                    } else {
                        setPickAddressText("");
                    }

                    if (mPresenter.getReturnStore() != null) {
                        setReturnAddressText(
                                StringUtils.nullToEmpty(mPresenter.getReturnStore().getStoreName())
                        );
                    } else {
                        setReturnAddressText("");
                    }
                } else {//取还车地址
                    // In door-to-door mode, the address titles are shown instead and the city
                    // labels are left as they are.
                    if (mPresenter.getPickAddress() != null) {
                        setPickAddressText(
                                StringUtils.nullToEmpty(mPresenter.getPickAddress().getTitle())
                        );
                    } else {
                        setPickAddressText("");
                    }

                    if (mPresenter.getReturnAddress() != null) {
                        setReturnAddressText(
                                StringUtils.nullToEmpty(mPresenter.getReturnAddress().getTitle())
                        );
                    } else {
                        setReturnAddressText("");
                    }
                }
                break;
            case R.id.tv_submit:
                //提交订单
                mPresenter.submitOrder();
                break;
            case R.id.tv_fare_detail:
                //获取租金详情
                mPresenter.loadFareDetail();
                break;
            case R.id.tv_pick_address://取车地址选择
                // The pick-up address and city can only be chosen in door-to-door mode; in store
                // mode these taps do nothing.
                if (isDoorToDoor()) {
                    AddressActivity.startWithCity(
                            this,
                            AppValue.AddressType.PICKUP,
                            mPresenter.getPickCity()
                    );
                }
                break;
            case R.id.tv_pick_city:
                if (isDoorToDoor()) {
                    CityActivity.startCityPicker(
                            this,
                            mPresenter.getPickCity(),
                            AppValue.AddressType.PICKUP,
                            isDoorToDoor()
                    );
                }
                break;
            case R.id.tv_return_address:
                if (!isDoorToDoor()) {
                    // In store mode, the store list opens centred on the current return store's
                    // coordinates. In door-to-door mode, the address picker opens instead.
                    StoreListActivity.start(
                            this,
                            AppValue.AddressType.RETURN,
                            new LatLng(mPresenter.getReturnStore().getLat(), mPresenter.getReturnStore().getLng()),
                            mPresenter.getReturnCity()
                    );
                } else {
                    AddressActivity.startWithCity(
                            this,
                            AppValue.AddressType.RETURN,
                            mPresenter.getReturnCity()
                    );
                }
                break;
            case R.id.tv_return_city:
                // The return city can be picked in either mode; the picker is told which mode is
                // active.
                CityActivity.startCityPicker(
                        this,
                        mPresenter.getReturnCity(),
                        AppValue.AddressType.RETURN,
                        isDoorToDoor()
                );
                break;
            default:
                break;
        }
    }

    @Override
    public void onStoreInfo(StoreBean entity) {
        // One store fills both ends: its city name and ad code become the pick-up and return city,
        // and the store becomes both the pick-up and return store. A null store changes nothing.
        if (entity != null) {
            CityBean cityBean = new CityBean();
            cityBean.setName(entity.getCity());
            cityBean.setAdCode(entity.getCityAdcode());
            mPresenter.onReturnCitySelected(cityBean);
            mPresenter.onPickCitySelected(cityBean);

            mPresenter.onPickStoreSelected(entity);
            mPresenter.onReturnStoreSelected(entity);
        }
    }

    @Override
    public void setPickAddressText(String text) {
        mTvPickAddress.setText(text);
    }

    @Override
    public void setReturnAddressText(String text) {
        mTvReturnAddress.setText(text);
    }

    @Override
    public boolean isDoorToDoor() {
        // The presenter and the click handler both read the mode from the toggle's selected state.
        return mTvDoorToDoor.isSelected();
    }

    @Override
    public String getAmount() {
        return mEtAmount.getText().toString().trim();
    }

    @Override
    public void onOrderSubmitted(MiniProgramShareBean share) {
        // Nothing happens without a share bean, without base64 data, or when the WeChat platform
        // is unavailable.
        if (share == null) {
            return;
        }
        if (share.getBase64() != null) {
            // The base64 payload is decoded into a bitmap, which is then shared as an image, not
            // as a link.
            byte[] decode = Base64.decode(share.getBase64(), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);

            Platform.ShareParams sp = new Platform.ShareParams();
            //设置分享内容的类型
            sp.setShareType(Platform.SHARE_IMAGE);
            //设置分享的图片
            sp.setImageData(bitmap);
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            if (wechat != null) {
                // The listener is set before share is called, so no result is missed.
                wechat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        ToastUtils.showShort(R.string.success_share);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        ToastUtils.showShort(R.string.fail_share);
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        ToastUtils.showShort(R.string.cancel_share);
                    }
                });
                wechat.share(sp);
            }
        }
    }

    @Override
    public void setPickCityText(String name) {
        mTvPickCity.setText(StringUtils.nullToEmpty(name));
    }

    @Override
    public void setReturnCityText(String name) {
        mTvReturnCity.setText(StringUtils.nullToEmpty(name));
    }

    @Override
    public void showFareDetail(OrderDetailFareBean entity) {
        if (entity != null) {
            FareDetailActivity.start(this, entity);
        }
    }

    @Override
    public void onSystemList(SystemBean systemInfo) {
        // The field is set first so that initSystemConfig uses the fresh settings instead of the
        // cache. The settings are then saved under SYSTEM_BEAN for the next launch.
        systemBean = systemInfo;
        initSystemConfig();

        PreferenceUtils.putObject("SYSTEM_BEAN", systemInfo);
    }

    @Subscribe
    public void onEvent(CommonEvent event) {
        // obj1 carries the choice and obj2 its CityBean. 3000 sets the pick-up address, 2000 the
        // return store and 4000 the return address, each followed by its city. A null choice or an
        // unknown type is ignored.
        switch (event.type) {
            case 3000: {
                AddressEntity addressEntity = (AddressEntity) event.obj1;
                if (addressEntity != null) {
                    mPresenter.onPickAddressSelected(addressEntity);
                    mPresenter.onPickCitySelected((CityBean) event.obj2);
                }
                break;
            }
            case 2000: {//到店还车
                StoreBean storeBean = (StoreBean) event.obj1;
                if (storeBean != null) {
                    mPresenter.onReturnStoreSelected(storeBean);
                    mPresenter.onReturnCitySelected((CityBean) event.obj2);
                }
                break;
            }
            case 4000: {
                AddressEntity addressEntity = (AddressEntity) event.obj1;
                if (addressEntity != null) {
                    mPresenter.onReturnAddressSelected(addressEntity);
                    mPresenter.onReturnCitySelected((CityBean) event.obj2);
                }
                break;
            }
        }
    }
}
