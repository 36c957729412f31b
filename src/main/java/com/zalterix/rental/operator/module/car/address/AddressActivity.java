/*
 * Address search screen for a chosen city. Each edit of the search box asks AddressPresenter for
 * POI matches, which AddressSearchAdapter shows. Tapping a match either opens the store search in
 * store mode, or posts a CommonEvent on RxBus with the address and the city, and then the screen
 * closes. Tapping the city label opens CityActivity and closes this screen, so the next screen is
 * started from the picker. The three start methods differ only in how the city is given and
 * whether store mode is set.
 */
package com.zalterix.rental.operator.module.car.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.zalterix.rental.operator.module.car.store.search.SearchStoreActivity;
import com.zalterix.rental.operator.module.data.bean.AddressEntity;
import com.zalterix.rental.operator.module.data.bean.AreaBean;
import com.zalterix.rental.operator.module.data.bean.CityBean;
import com.torvato.utils.StringUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

/**
 * 输入地址
 */
public class AddressActivity extends AppBaseActivity<AddressPresenter> implements AddressView, cn.ittiger.indexlist.listener.OnItemClickListener<AreaBean>,
        TextWatcher, com.chad.library.adapter.base.listener.OnItemClickListener {

    @BindView(R.id.rv_search)
    RecyclerView mRvSearch;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.et_city_search)
    EditText mEtSearch;
    @BindView(R.id.title)
    CommonTitleBar mTitle;

    /**
     * City from the intent. Its name limits the search and fills tv_city; when it is null the
     * label keeps its layout text.
     */
    private CityBean cityBean;

    private AddressSearchAdapter searchAdapter;

    /**
     * Address type from the intent, default 1. It picks the event code in onItemClick and is
     * passed on to the screens opened from here.
     */
    private int addressType;
    /**
     * Read from the "PARAMS" extra, which only startForStore sets, so the other two start methods
     * give false.
     */
    private boolean storeMode;

    /**
     * For callers that have only a name and an adcode. The adcode goes into the CityBean
     * constructor and is also set through setAdCode.
     */
    public static void startWithAdcode(Context context, int type, String name, String adcode) {
        Intent intent = new Intent(context, AddressActivity.class);
        CityBean bean = new CityBean(adcode, name);
        bean.setAdCode(adcode);
        intent.putExtra("KEY_CITY_BEAN", bean);
        intent.putExtra("KEY_ADDRESS_TYPE", type);
        context.startActivity(intent);
    }

    public static void startWithCity(Context context, int type, CityBean bean) {
        Intent intent = new Intent(context, AddressActivity.class);
        intent.putExtra("KEY_CITY_BEAN", bean);
        intent.putExtra("KEY_ADDRESS_TYPE", type);
        context.startActivity(intent);
    }

    public static void startForStore(Context context, int type, CityBean bean, boolean isStore) {
        Intent intent = new Intent(context, AddressActivity.class);
        intent.putExtra("KEY_CITY_BEAN", bean);
        intent.putExtra("KEY_ADDRESS_TYPE", type);
        intent.putExtra("PARAMS", isStore);
        context.startActivity(intent);
    }

    @Override
    protected AddressPresenter createPresenter() {
        return new AddressPresenter();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initUI(View contentView) {
        mTitle.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        mEtSearch.addTextChangedListener(this);
        searchAdapter = new AddressSearchAdapter();
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.setAdapter(searchAdapter);
        searchAdapter.setEmptyView(R.layout.layout_empty_city);
        searchAdapter.setOnItemClickListener(this);

        if (cityBean != null) {
            mTvCity.setText(StringUtils.nullToEmpty(cityBean.getName()));
        }
        // Store mode changes only the title here; its other effect is in onItemClick.
        if (storeMode) {
            mTitle.getCenterTextView().setText("搜索建议");
        }
    }

    @Override
    protected void getIntentData(Intent intent, boolean isNewIntent) {
        super.getIntentData(intent, isNewIntent);

        cityBean = getIntent().getParcelableExtra("KEY_CITY_BEAN");
        addressType = getIntent().getIntExtra("KEY_ADDRESS_TYPE", 1);
        storeMode = getIntent().getBooleanExtra("PARAMS", false);
        // The presenter needs the city before the first search, because searchAddress reads its
        // name.
        mPresenter.setCity(cityBean);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onItemClick(View view, int position, AreaBean entity) {

    }

    @Override
    public void showSearchResults(List<AddressEntity> addresses) {
        searchAdapter.setList(addresses);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Empty text clears the old results so no stale entries remain; other text starts a new search
     * on every edit. Either way the presenter drops the search still running.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(mEtSearch.getText().toString())) {
            mRvSearch.setVisibility(View.VISIBLE);
            mPresenter.searchAddress(mEtSearch.getText().toString());
        } else {
            mPresenter.cancelSearch();
            searchAdapter.getData().clear();
            searchAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tv_city})
    public void onViewClicked() {
        // Passes !storeMode as doorToDoor, so from store mode the picker leads to the store list
        // and otherwise to a new address screen. This screen finishes at once and waits for no
        // result.
        CityActivity.startCityPicker(this, cityBean, addressType, !storeMode);
        finish();
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The entry comes from the adapter's current data at the tapped position.
        AddressEntity addressEntity = (AddressEntity) adapter.getData().get(position);
        // A null entry does nothing, and the screen stays open.
        if (null != addressEntity) {
            if (storeMode) {
                SearchStoreActivity.start(this, addressType, cityBean, addressEntity);
            } else {
                // Event code 3000 for a PICKUP address type and 4000 for any other type; for
                // example, a pickup search posts 3000 with the chosen address and the city.
                com.hwangjr.rxbus.RxBus.get().post(new CommonEvent(addressType == AppValue.AddressType.PICKUP ? 3000 : 4000, addressEntity, cityBean));
            }
            finish();
        }
    }
}
