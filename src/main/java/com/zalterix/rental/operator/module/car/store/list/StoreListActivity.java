/*
 * Screen that lists a city's stores and hands the picked one to RxBus listeners. start packs an
 * address type, an optional map center and a city into the intent, and getIntentData reads them
 * back into fields that initUI and initData then rely on. initData asks StoreListPresenter to load
 * the stores, which come back through showStoreList into the adapter. Tapping a row posts a
 * CommonEvent and closes the screen. Tapping a child view opens the store detail. The city label
 * and the search box start other pickers and close this screen.
 */
package com.zalterix.rental.operator.module.car.store.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hwangjr.rxbus.RxBus;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.constant.AppValue;
import com.zalterix.rental.operator.event.CommonEvent;
import com.zalterix.rental.operator.module.car.address.AddressActivity;
import com.zalterix.rental.operator.module.car.city.CityActivity;
import com.zalterix.rental.operator.module.car.store.detail.StoreDetailActivity;
import com.zalterix.rental.operator.module.car.store.search.StoreSearchAdapter;
import com.zalterix.rental.operator.module.data.bean.CityBean;
import com.zalterix.rental.operator.module.data.bean.StoreBean;
import com.torvato.utils.StringUtils;

import java.util.List;

/**
 * 城市门店列表：选中门店后通知下单页（1000 取车门店 / 2000 还车门店）
 */
public class StoreListActivity extends AppBaseActivity<StoreListPresenter>
        implements StoreListView, OnItemClickListener, OnItemChildClickListener {

    private TextView mTvCity;
    private StoreSearchAdapter adapter;

    /**
     * Pickup or return; compared with AppValue.AddressType.PICKUP to choose the event code, and it
     * defaults to 1 when the extra is missing.
     */
    private int addressType;
    /**
     * Optional map point; when it is null the presenter sends no coordinates.
     */
    private LatLng center;
    /**
     * May be null; then the city label keeps its layout text and no city code is sent.
     */
    private CityBean cityBean;

    /**
     * Either Parcelable extra may be null; the keys used here must match the ones read in
     * getIntentData.
     */
    public static void start(Context context, int addressType, LatLng center, CityBean city) {
        Intent intent = new Intent(context, StoreListActivity.class);
        intent.putExtra("KEY_ADDRESS_TYPE", addressType);
        intent.putExtra("KEY_CENTER", center);
        intent.putExtra("KEY_CITY_BEAN", city);
        context.startActivity(intent);
    }

    @Override
    protected StoreListPresenter createPresenter() {
        return new StoreListPresenter();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_store_list;
    }

    @Override
    protected void getIntentData(Intent intent, boolean isNewIntent) {
        super.getIntentData(intent, isNewIntent);
        addressType = getIntent().getIntExtra("KEY_ADDRESS_TYPE", 1);
        center = getIntent().getParcelableExtra("KEY_CENTER");
        cityBean = getIntent().getParcelableExtra("KEY_CITY_BEAN");
    }

    @Override
    protected void initUI(View contentView) {
        CommonTitleBar title = findViewById(R.id.title);
        title.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        mTvCity = findViewById(R.id.tv_city);
        // Guarded because the city extra can be absent; the name goes through nullToEmpty before
        // it is shown.
        if (cityBean != null) {
            mTvCity.setText(StringUtils.nullToEmpty(cityBean.getName()));
        }
        // Switching city opens the city picker with the same address type and then closes this
        // list, so the flow continues from the picker.
        mTvCity.setOnClickListener(v -> {
            CityActivity.startCityPicker(this, cityBean, addressType, false);
            finish();
        });
        // Search also closes this screen after it starts the store address search, passing on the
        // current type and city.
        findViewById(R.id.et_city_search).setOnClickListener(v -> {
            AddressActivity.startForStore(this, addressType, cityBean, true);
            finish();
        });

        RecyclerView recyclerView = findViewById(R.id.rv_search);
        adapter = new StoreSearchAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The adapter shows this layout when setList receives an empty list, for example when none
        // of the groups held any stores.
        adapter.setEmptyView(R.layout.layout_empty_city);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Loads once when the screen is built; center and city may both be null, and then no
        // filter parameters are sent.
        mPresenter.loadStores(center, cityBean);
    }

    @Override
    public void showStoreList(List<StoreBean> stores) {
        // Replaces all adapter data with the flattened list; an empty list brings up the empty
        // view.
        adapter.setList(stores);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter is filled from showStoreList, so its items are StoreBean.
        StoreBean store = (StoreBean) adapter.getData().get(position);
        // Copies the name into storeName before posting, so listeners that read storeName see the
        // name that was shown.
        store.setStoreName(store.getName());
        // The code is 1000 when the type equals PICKUP and 2000 otherwise. For example, a
        // return-type list posts 2000 with the store as obj1 and the city as obj2.
        RxBus.get().post(new CommonEvent(addressType == AppValue.AddressType.PICKUP ? 1000 : 2000, store, cityBean));
        finish();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unlike a row click, a child click keeps this list open under the detail page.
        StoreDetailActivity.start(this, (StoreBean) adapter.getData().get(position));
    }
}
