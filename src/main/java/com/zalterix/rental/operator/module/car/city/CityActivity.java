/*
 * City picker. On start the presenter loads the hot, open and history lists into showCityLists,
 * which builds a sticky indexed grid with the open cities as items and groups added as headers.
 * Typing switches to a flat list of open cities whose names contain the text. Picking a city
 * records it through selectCity, opens AddressActivity when doorToDoor is set or StoreListActivity
 * otherwise, and finishes. A location request rebuilds the grid with the located city as the
 * current one.
 */
package com.zalterix.rental.operator.module.car.city;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.car.address.AddressActivity;
import com.zalterix.rental.operator.module.car.store.list.StoreListActivity;
import com.zalterix.rental.operator.module.data.bean.AreaBean;
import com.zalterix.rental.operator.module.data.bean.CityBean;
import com.zalterix.rental.operator.widget.recycleview.IndexGroupAdapter;
import com.zalterix.rental.operator.widget.recycleview.IndexStickyView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 城市选择
 */
public class CityActivity extends AppBaseActivity<CityPresenter> implements CityView, cn.ittiger.indexlist.listener.OnItemClickListener<CityBean>, TextWatcher,
        OnItemClickListener {
    @BindView(R.id.title)
    CommonTitleBar mTitle;
    @BindView(R.id.et_city_search)
    EditText mEtSearch;
    @BindView(R.id.indexStickyView)
    IndexStickyView mIndexStickyView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Indexed grid adapter for the open cities. showLocationArea replaces it with a new instance
     * before rebuilding.
     */
    CityAdapter indexAdapter;
    private IndexGroupAdapter<CityBean> historyAdapter;
    private IndexGroupAdapter<CityBean> hotAdapter;
    private CityTextAdapter cityListAdapter;

    private CityBean currentCity;
    /**
     * Pixel width of one city cell, measured on the first bind of the hot, history or open group,
     * and 0 until then. The current-city cell copies it, so that cell matches the grid.
     */
    private int itemWidth;
    private int addressType;
    /**
     * true sends the picked city to AddressActivity, false to StoreListActivity.
     */
    private boolean doorToDoor;

    /**
     * Lists kept from showCityLists, so showLocationArea can rebuild the grid and filterCities can
     * search without a reload.
     */
    private List<CityBean> historyCityList;
    private List<CityBean> hotCityList;
    private List<CityBean> openCityList;

    private IndexGroupAdapter<CityBean> currentCityAdapter;

    public static void startCityPicker(Context context, CityBean current, int addressType, boolean doorToDoor) {
        Intent intent = new Intent(context, CityActivity.class);
        intent.putExtra("PARAMS", current);
        intent.putExtra("KEY_ADDRESS_TYPE", addressType);
        intent.putExtra("KEY_DELIVERY_TYPE", doorToDoor);
        context.startActivity(intent);
    }

    @Override
    protected CityPresenter createPresenter() {
        return new CityPresenter();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_city;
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

        indexAdapter = new CityAdapter(this);
        indexAdapter.setOnItemClickListener(this);
        mIndexStickyView.setAdapter(indexAdapter);

        cityListAdapter = new CityTextAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(cityListAdapter);
        cityListAdapter.setOnItemClickListener(this);
        cityListAdapter.setEmptyView(R.layout.layout_empty_city);

        // Shows the hot-city list under the hot heading (see setupIndexList). Only the first bind
        // measures itemWidth.
        hotAdapter = new IndexGroupAdapter<CityBean>("热门", "热门城市", new ArrayList<>()) {
            private boolean firstBind = true;

            @Override
            public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
                View itemView = LayoutInflater.from(CityActivity.this).inflate(R.layout.item_city, parent, false);
                return new CityViewHolder(itemView);
            }

            @Override
            public void bindViewHolder(RecyclerView.ViewHolder holder, final int position, CityBean cityBean) {
                CityViewHolder cityViewHolder = (CityViewHolder) holder;
                cityViewHolder.tvIndex.setText(cityBean.getName());
                if (firstBind) {
                    cityViewHolder.tvIndex.post(() -> itemWidth = cityViewHolder.tvIndex.getWidth());
                    firstBind = false;
                }
            }
        };
        hotAdapter.setItemClickListener(this);

        // Built like the hot group, but for the cities in the history list.
        historyAdapter = new IndexGroupAdapter<CityBean>("历史", "历史城市", new ArrayList<>()) {
            private boolean firstBind = true;

            @Override
            public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
                View itemView = LayoutInflater.from(CityActivity.this).inflate(R.layout.item_city, parent, false);
                return new CityViewHolder(itemView);
            }

            @Override
            public void bindViewHolder(RecyclerView.ViewHolder holder, final int position, CityBean cityBean) {
                CityViewHolder cityViewHolder = (CityViewHolder) holder;
                cityViewHolder.tvIndex.setText(cityBean.getName());
                if (firstBind) {
                    cityViewHolder.tvIndex.post(() -> itemWidth = cityViewHolder.tvIndex.getWidth());
                    firstBind = false;
                }
            }
        };
        historyAdapter.setItemClickListener(this);
    }

    /**
     * Builds the single-entry current-city group. When currentCity is null, a placeholder CityBean
     * with a null first argument and a fixed name is shown instead.
     */
    private IndexGroupAdapter<CityBean> createCurrentCityAdapter() {
        // 当前 城市
        ArrayList<CityBean> cities = new ArrayList<>();
        if (currentCity != null) {
            cities.add(currentCity);
        } else {
            cities.add(new CityBean(null, "获取失败"));
        }
        currentCityAdapter = new IndexGroupAdapter<CityBean>("当前", "当前城市", cities) {
            @Override
            public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
                View itemView = LayoutInflater.from(CityActivity.this).inflate(R.layout.item_current_city, parent, false);

                return new LocateIndexViewHolder(itemView);
            }

            @Override
            public void bindViewHolder(RecyclerView.ViewHolder holder, final int position, CityBean cityBean) {
                LocateIndexViewHolder cityViewHolder = (LocateIndexViewHolder) holder;
                cityViewHolder.tvIndex.setText(cityBean.getName());

                // The locate button asks the presenter for a location; the answer arrives in
                // showLocationArea, which rebuilds the grid with the new city.
                cityViewHolder.tvLocate.setOnClickListener(v -> {
                    mPresenter.requestLocation();
                });

                // The delay gives the width measurement posted by the grid cells time to run
                // first. If itemWidth is still 0, the cell keeps its layout width.
                cityViewHolder.tvIndex.postDelayed(() -> {
                    if (itemWidth != 0) {
                        ViewGroup.LayoutParams lp = cityViewHolder.tvIndex.getLayoutParams();
                        lp.width = itemWidth;
                        cityViewHolder.tvIndex.setLayoutParams(lp);
                    }
                }, 50);

                cityViewHolder.tvIndex.setOnClickListener(v -> {
                    // Clicks act only on a city whose id is not null; otherwise nothing happens
                    // and the picker stays open.
                    if (cityBean.getId() != null) {
                        mPresenter.selectCity(cityBean);
                        if (doorToDoor) {
                            // Sends a new CityBean built from the name and adcode, not the current
                            // CityBean itself.
                            AddressActivity.startWithAdcode(getActivityContext(), addressType, cityBean.getName(), cityBean.getAdCode());
                        } else {
                            StoreListActivity.start(getActivityContext(), addressType, null, cityBean);
                        }
                        finish();
                    }
                });
            }
        };
        return currentCityAdapter;
    }

    @Override
    protected void getIntentData(Intent intent, boolean isNewIntent) {
        super.getIntentData(intent, isNewIntent);
        // A null extra is allowed; the current-city group then shows the placeholder.
        currentCity = getIntent().getParcelableExtra("PARAMS");
        // Address type defaults to 1 and doorToDoor to false when the extras are absent.
        addressType = getIntent().getIntExtra("KEY_ADDRESS_TYPE", 1);
        doorToDoor = getIntent().getBooleanExtra("KEY_DELIVERY_TYPE", false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.loadCities();
    }

    @Override
    public void onItemClick(View view, int position, CityBean cityBean) {
        // The selection is recorded before the next screen is opened.
        mPresenter.selectCity(cityBean);

        if (doorToDoor) {
            // A grid pick passes the CityBean itself, while the search list and the current-city
            // cell go through startWithAdcode.
            AddressActivity.startWithCity(this, addressType, cityBean);
        } else {
            StoreListActivity.start(CityActivity.this, addressType, null, cityBean);
        }
        finish();
    }

    @Override
    public void showCityLists(List<CityBean> hotCityList, List<CityBean> openCityList, List<CityBean> history) {
        this.hotCityList = hotCityList;
        this.openCityList = openCityList;
        this.historyCityList = history;
        setupIndexList(hotCityList, openCityList, history);
    }

    /**
     * Adds the header groups in a fixed order, first open, then hot, then history if each is
     * non-empty, then the current city, and then fills the grid with the open cities. The open
     * group's item list starts empty. Each call creates a new current-city group from the present
     * currentCity.
     */
    private void setupIndexList(List<CityBean> hotCityList, List<CityBean> openCityList, List<CityBean> history) {
        // 开通城市
        mIndexStickyView.setHeaderAdapter(new IndexGroupAdapter<CityBean>("开通", "开通城市", new ArrayList<>()) {
            private boolean firstBind = true;

            @Override
            public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
                View itemView = LayoutInflater.from(CityActivity.this).inflate(R.layout.item_city, parent, false);

                return new CityViewHolder(itemView);
            }

            @Override
            public void bindViewHolder(RecyclerView.ViewHolder holder, final int position, CityBean cityBean) {
                CityViewHolder cityViewHolder = (CityViewHolder) holder;
                cityViewHolder.tvIndex.setText(cityBean.getName());
                if (firstBind) {
                    cityViewHolder.tvIndex.post(() -> itemWidth = cityViewHolder.tvIndex.getWidth());
                    firstBind = false;
                }
            }
        });

        // 热门
        if (null != hotCityList && hotCityList.size() > 0) {
            // Hot and history reuse the adapters made in initUI, with their items replaced; a null
            // or empty list leaves that group out.
            hotAdapter.setItems(hotCityList);
            mIndexStickyView.setHeaderAdapter(hotAdapter);
        }

        // 历史
        if (null != history && history.size() > 0) {
            historyAdapter.setItems(history);
            mIndexStickyView.setHeaderAdapter(historyAdapter);
        }

        addCurrentCityHeader();
        // The open cities go in through reset, and the convert result is read only after it, so
        // the index positions match the new data.
        indexAdapter.reset(openCityList);

        cn.ittiger.indexlist.helper.ConvertHelper.ConvertResult<CityBean> convertResult = indexAdapter.getConvertResult();
        Map<String, Integer> indexValuePositionMap = convertResult.getIndexValuePositionMap();
        // 设置GridLayoutManager跨度占位
        mIndexStickyView.getGridLayoutManager().setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Rows that hold an index value, and position 1, take 3 spans and every other row
                // takes 1. For example, if the map holds the value 4, getSpanSize(4) returns 3 and
                // getSpanSize(5) returns 1. containsValue scans the whole map on each call.
                boolean fullWidth = indexValuePositionMap.containsValue(position) || position == 1;
                return fullWidth ? 3 : 1;
            }
        });
    }

    private void addCurrentCityHeader() {
        IndexGroupAdapter<CityBean> indexGroupAdapter = createCurrentCityAdapter();
        // 定位
        mIndexStickyView.setHeaderAdapter(indexGroupAdapter);
    }

    @Override
    public void showLocationArea(AreaBean mLocationAreaBean) {
        // The located area's city becomes the current city for the rebuilt grid.
        currentCity = mLocationAreaBean.getCityBean();
        // The grid is rebuilt on a new CityAdapter with the lists saved by showCityLists. If no
        // lists have arrived yet, those are null and the hot and history groups are left out.
        indexAdapter = new CityAdapter(this);
        indexAdapter.setOnItemClickListener(this);
        mIndexStickyView.setAdapter(indexAdapter);
        setupIndexList(hotCityList, openCityList, historyCityList);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any text hides the grid and shows the matching open cities; the list is recomputed on
        // each edit.
        if (!TextUtils.isEmpty(mEtSearch.getText().toString())) {
            mIndexStickyView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            ArrayList<CityBean> searchResult = filterCities(mEtSearch.getText().toString());
            cityListAdapter.setList(searchResult);
        } else {
            // Clearing the text only swaps the views back, and the flat list keeps its last
            // results until the next search.
            mRecyclerView.setVisibility(View.GONE);
            mIndexStickyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Plain substring match on the open cities only; an empty list gives no results, and a city
     * with a null name throws.
     */
    private ArrayList<CityBean> filterCities(String keywords) {
        ArrayList<CityBean> beans = new ArrayList<>();
        if (openCityList != null && openCityList.size() > 0) {
            for (CityBean cityBean : openCityList) {
                if (cityBean.getName().contains(keywords)) {
                    beans.add(cityBean);
                }
            }
        }
        return beans;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Search-list picks follow the same path as grid picks, except that the address screen is
        // started from the name and adcode.
        CityBean cityBean = (CityBean) adapter.getData().get(position);
        mPresenter.selectCity(cityBean);
        if (doorToDoor) {
            AddressActivity.startWithAdcode(CityActivity.this, addressType, cityBean.getName(), cityBean.getAdCode());
        } else {
            StoreListActivity.start(CityActivity.this, addressType, null, cityBean);
        }
        finish();
    }
}
