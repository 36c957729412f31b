/*
 * Screen that lists stores near a given address for the chosen city and returns the tapped store
 * to the rest of the app. Launch extras are read into the city, address and address-type fields.
 * The UI then shows the city name and address title, and initData asks the presenter to load
 * stores, which come back through showStoreList into the adapter. Tapping a row posts an RxBus
 * event and closes the screen; tapping a row's detail icon opens the store detail screen instead.
 */
package com.zalterix.rental.operator.module.car.store.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.constant.AppValue;
import com.zalterix.rental.operator.event.CommonEvent;
import com.zalterix.rental.operator.module.car.city.CityActivity;
import com.zalterix.rental.operator.module.car.store.detail.StoreDetailActivity;
import com.zalterix.rental.operator.module.data.bean.AddressEntity;
import com.zalterix.rental.operator.module.data.bean.AreaBean;
import com.zalterix.rental.operator.module.data.bean.CityBean;
import com.zalterix.rental.operator.module.data.bean.StoreBean;
import com.torvato.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

public class SearchStoreActivity extends AppBaseActivity<StoreSearchPresenter>
    implements StoreSearchView,
        cn.ittiger.indexlist.listener.OnItemClickListener<AreaBean>,
        TextWatcher,
        com.chad.library.adapter.base.listener.OnItemClickListener,
        com.chad.library.adapter.base.listener.OnItemChildClickListener {

  @BindView(R.id.et_city_search)
  TextView mEtSearch;

  @BindView(R.id.tv_city)
  TextView mTvCity;

  @BindView(R.id.rv_search)
  RecyclerView mRvSearch;

  @BindView(R.id.title)
  CommonTitleBar mTitle;

  private StoreSearchAdapter adapter;

  private int addressType;
  private CityBean cityBean;
  private AddressEntity addressEntity;

  /**
   * Packs the launch extras; from becomes addressType, and getIntentData falls back to 1 when that
   * extra is absent.
   */
  public static void start(Context context, int from, CityBean cityBean, AddressEntity address) {
    Intent intent = new Intent(context, SearchStoreActivity.class);
    intent.putExtra("KEY_CITY_BEAN", cityBean);
    intent.putExtra("KEY_ADDRESS_TYPE", from);
    intent.putExtra("PARAMS", address);
    context.startActivity(intent);
  }

  @Override
  protected StoreSearchPresenter createPresenter() {
    return new StoreSearchPresenter();
  }

  @Override
  public int getContentViewId() {
    return R.layout.activity_store_search;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Needs getIntentData to have filled cityBean and addressEntity already; when either is null,
   * its text view keeps its layout text.
   */
  @Override
  protected void initUI(View contentView) {
    mTitle.setListener(
        (v, action, extra) -> {
          if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
            finish();
          }
        });

    mEtSearch.addTextChangedListener(this);

    adapter = new StoreSearchAdapter();
    mRvSearch.setLayoutManager(new LinearLayoutManager(this));
    mRvSearch.setAdapter(adapter);

    // Both listeners are set on the adapter, so row taps reach onItemClick and detail-icon taps
    // reach onItemChildClick.
    adapter.setEmptyView(R.layout.layout_empty_city);
    adapter.setOnItemClickListener(this);
    adapter.setOnItemChildClickListener(this);

    if (cityBean != null) {
      mTvCity.setText(StringUtils.nullToEmpty(cityBean.getName()));
    }

    if (addressEntity != null) {
      mEtSearch.setText(StringUtils.nullToEmpty(addressEntity.getTitle()));
    }

    mTitle.getCenterTextView().setText("搜索结果");
  }

  @Override
  protected void getIntentData(Intent intent, boolean isNewIntent) {
    super.getIntentData(intent, isNewIntent);
    cityBean = getIntent().getParcelableExtra("KEY_CITY_BEAN");
    addressEntity = getIntent().getParcelableExtra("PARAMS");
    addressType = getIntent().getIntExtra("KEY_ADDRESS_TYPE", 1);
    getIntent().getBooleanExtra("PARAMS", false);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    // Either argument may be null; the presenter then sends zero coordinates or leaves out the
    // city code.
    mPresenter.loadStores(addressEntity, cityBean);
  }

  @Override
  public void onItemClick(View view, int position, AreaBean areaBean) {}

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {}

  @Override
  public void afterTextChanged(Editable s) {}

  @Override
  public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    // The row is cast to StoreBean, which holds because the adapter is typed to StoreBean items.
    StoreBean bean = (StoreBean) adapter.getData().get(position);
    if (bean != null) {
      // Copies name into storeName so the posted bean carries the name under both fields.
      bean.setStoreName(bean.getName());
    }
    // The event code is 1000 when addressType equals AppValue.AddressType.PICKUP and 2000 for
    // every other type; a null bean is still posted as is.
    com.hwangjr.rxbus.RxBus.get()
        .post(
            new CommonEvent(
                addressType == AppValue.AddressType.PICKUP
                    ? 1000
                    : 2000,
                bean,
                cityBean));
    finish();
  }

  @OnClick(R.id.tv_city)
  public void onViewClicked() {
    // Opens the city picker with the current city and address type, then closes this screen rather
    // than waiting for a result.
    CityActivity.startCityPicker(this, cityBean, addressType, false);
    finish();
  }

  @Override
  public void showStoreList(List<StoreBean> entities) {
    adapter.setList(entities);
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // Opens the detail screen for the row whose detail icon was tapped, without closing this list.
    StoreBean store = (StoreBean) adapter.getData().get(position);
    StoreDetailActivity.start(this, store);
  }
}
