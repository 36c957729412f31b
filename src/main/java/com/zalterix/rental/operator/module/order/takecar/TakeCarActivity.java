/*
 * Car pick-up screen: the operator chooses a brand and model, then a specific car from the list,
 * and goes on to photo capture for that car. On start it asks BrandModelPresenter for brand data
 * with true, and tapping the brand field asks again with false; the presenter answers through the
 * TakeCarView callbacks. Choosing a brand and model, whether restored from the order or picked in
 * the popup, loads cars for the order's pick-up store through selectBrandModel. Submit is enabled
 * only while selectCar holds a choice, and an RxBus event can close the screen.
 */
package com.zalterix.rental.operator.module.order.takecar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.event.CommonEvent;
import com.zalterix.rental.operator.module.data.bean.BrandModelBean;
import com.zalterix.rental.operator.module.data.bean.CarModelBean;
import com.zalterix.rental.operator.module.data.bean.ModelBean;
import com.zalterix.rental.operator.module.data.bean.OrderBean;
import com.zalterix.rental.operator.module.order.takecar.brand.FilterBrandPop;
import com.zalterix.rental.operator.module.order.takecar.photo.PhotoRemarkActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

/**
 * 确认取车：选择品牌车型与车辆，再进入取车拍照
 */
public class TakeCarActivity extends AppBaseActivity<BrandModelPresenter> implements TakeCarView {

    private TextView mTvBrandModel;
    private TextView mTvSubmit;
    private String orderId;
    private OrderBean orderBean;
    private BrandModelBean selectBrand;
    private ModelBean selectModel;
    private CarModelBean selectCar;
    /**
     * Rows are compared with selectCar by reference. After a tap, notifyDataSetChanged rebinds
     * every row, so only the new choice stays highlighted.
     */
    private final BaseQuickAdapter<CarModelBean, BaseViewHolder> carAdapter = new BaseQuickAdapter<CarModelBean, BaseViewHolder>(R.layout.item_take_car) {
        @Override
        protected void convert(BaseViewHolder holder, CarModelBean item) {
            holder.setText(R.id.tv_name, item.getVehicleNo() + "  " + item.getModelName());
            holder.itemView.setSelected(item == selectCar);
        }
    };

    public static void start(Context context, String orderId, OrderBean orderBean) {
        Intent intent = new Intent(context, TakeCarActivity.class);
        intent.putExtra("KEY_ORDER_ID", orderId);
        intent.putExtra("KEY_ORDER_BEAN", orderBean);
        context.startActivity(intent);
    }

    @Override
    protected BrandModelPresenter createPresenter() {
        return new BrandModelPresenter();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_take_car;
    }

    @Override
    protected void getIntentData(Intent intent, boolean isNewIntent) {
        super.getIntentData(intent, isNewIntent);
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");
        orderBean = getIntent().getParcelableExtra("KEY_ORDER_BEAN");
    }

    @Override
    protected void initUI(View contentView) {
        CommonTitleBar title = findViewById(R.id.title);
        title.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        mTvBrandModel = findViewById(R.id.tv_brand_model);
        mTvSubmit = findViewById(R.id.tv_submit);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(carAdapter);
        // Any row tap picks that car and enables submit.
        carAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectCar = carAdapter.getData().get(position);
            carAdapter.notifyDataSetChanged();
            mTvSubmit.setEnabled(true);
        });
        mTvBrandModel.setOnClickListener(v -> mPresenter.loadBrandModels(orderId, false));
        // Submit stays disabled until a car is tapped.
        mTvSubmit.setEnabled(false);
        mTvSubmit.setOnClickListener(v -> {
            // Starts photo capture with the order id and the chosen vehicle's id. With no car
            // chosen the tap does nothing.
            if (selectCar != null) {
                PhotoRemarkActivity.startTakeCar(this, orderId, selectCar.getVehicleId());
            }
        });
        // Registered here and unregistered in onDestroy, so onEvent receives CommonEvent posts
        // only while the screen exists.
        RxBus.get().register(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.loadBrandModels(orderId, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * 默认选中订单预订的车型（名称包含在订单车型名称中），找不到时选第一个品牌的第一个车型
     */
    @Override
    public void restoreBrandModel(List<BrandModelBean> list) {
        if (list == null || list.isEmpty()) return;
        // The booked model is found by substring. A model is chosen when its name occurs inside
        // the order's brand-model name, so a model named "Model 7" matches a booked name of "Brand
        // A Model 7 Auto".
        String booked = orderBean == null || orderBean.getBrandModelName() == null ? "" : orderBean.getBrandModelName();
        // Brands and then their models are scanned in list order, and the first match wins.
        for (BrandModelBean brand : list) {
            for (ModelBean model : brand.getBrandModels()) {
                if (booked.contains(model.getModelName())) {
                    selectBrandModel(brand, model);
                    return;
                }
            }
        }
        // With no match, the first brand's first model is chosen. If that brand has no models,
        // nothing is selected and no cars are loaded.
        if (!list.get(0).getBrandModels().isEmpty()) {
            selectBrandModel(list.get(0), list.get(0).getBrandModels().get(0));
        }
    }

    @Override
    public void showBrandPopup(List<BrandModelBean> list) {
        // Passes the current selection so the popup can show it, and selectBrandModel as the
        // callback for a new choice.
        new FilterBrandPop(this, list, selectBrand, selectModel, this::selectBrandModel, null).showPopup(mTvBrandModel);
    }

    @Override
    public void showCarModels(List<CarModelBean> list) {
        // A new car list clears the previous car choice and disables submit until a row is tapped.
        selectCar = null;
        mTvSubmit.setEnabled(false);
        carAdapter.setList(list);
    }

    private void selectBrandModel(BrandModelBean brand, ModelBean model) {
        selectBrand = brand;
        selectModel = model;
        mTvBrandModel.setText(brand.getBrandName() + " " + model.getModelName());
        // The store id comes from the order's pick-up store. It is null when the order or the
        // store is absent and is passed on as is.
        String storeId = orderBean == null || orderBean.getPickStore() == null ? null : orderBean.getPickStore().getStoreId();
        mPresenter.loadModels(storeId, brand.getBrandId(), model.getModelId());
    }

    @Subscribe
    public void onEvent(CommonEvent event) {
        // An event of type 1 closes this screen; other types are ignored.
        if (event.type == 1) {
            finish();
        }
    }
}
