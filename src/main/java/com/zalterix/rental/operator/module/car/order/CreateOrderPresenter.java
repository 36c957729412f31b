/*
 * Collects the user's order choices in fields as the view reports them: car model, pick and return
 * stores or addresses, and start and end time. It then turns them into a request for either a fare
 * quote or an order submission. buildParams is the shared validator: it reads the door-to-door
 * switch from the view, checks the choices that mode needs, and shows a toast and returns null at
 * the first gap. Network results go back through CreateOrderView callbacks after
 * RxSchedulers.applySchedulers, with each subscription bound to the lifecycle and recorded with
 * addDisposable.
 */
package com.zalterix.rental.operator.module.car.order;

import android.text.TextUtils;

import com.zalterix.rental.operator.util.DateDiffUtils;
import com.zalterix.rental.operator.module.data.bean.AddressEntity;
import com.zalterix.rental.operator.module.data.bean.CityBean;
import com.zalterix.rental.operator.module.data.bean.StoreBean;
import com.torvato.net.RequestParams;
import com.torvato.rx.scheduler.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class CreateOrderPresenter extends CreateOrderPresenterBase {
    /**
     * Filled by loadStoreInfo; null until that call succeeds.
     */
    private StoreBean storeInfo;

    /**
     * Boxed so that null means not chosen yet; buildParams refuses to build while either is null.
     */
    private Long startTime;
    private Long endTime;

    /**
     * Store mode and door-to-door mode keep separate fields, so switching modes does not discard
     * the other mode's choice; buildParams reads only the set that matches isDoorToDoor.
     */
    private StoreBean pickStore;
    private StoreBean returnStore;
    private String brandModelId;
    private CityBean pickCity;
    private CityBean returnCity;
    private AddressEntity returnAddress;
    private AddressEntity pickAddress;


    @Override
    protected CreateOrderApi createModel() {
        return new CreateOrderApiImpl();
    }

    /**
     * 获取门店配置相关信息
     */
    public void loadStoreInfo() {
        // The stored store info is later used as the pick station id when loading the fare detail
        // without a picked store.
        Disposable subscribe = mModel.getStoreInfo()
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(entity -> {
                            storeInfo = entity;
                            mView.onStoreInfo(entity);
                        },
                        getErrorConsumer());

        addDisposable(subscribe);
    }

    /**
     * 获取系统相关配置
     */
    public void loadSysList() {
        // The system settings go straight to the view and are not cached here, unlike the store
        // info.
        Disposable subscribe = mModel.getSysList()
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(systemInfo -> mView.onSystemList(systemInfo),
                        getErrorConsumer());

        addDisposable(subscribe);
    }

    public void onPickStoreSelected(StoreBean storeBean) {
        pickStore = storeBean;
        // Store and address selections both write the same pick label, so it shows whichever was
        // chosen last even though both fields stay set.
        mView.setPickAddressText(storeBean.getStoreName());
    }

    public void onReturnStoreSelected(StoreBean storeBean) {
        returnStore = storeBean;
        mView.setReturnAddressText(storeBean.getStoreName());
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * 提交订单
     */
    public void submitOrder() {
        RequestParams params = buildParams();
        if (params == null) return;
        // Checked only after buildParams, so a missing model, place or time is reported before a
        // missing price.
        if (TextUtils.isEmpty(mView.getAmount())) {
            mView.showShortToast("请填写价格");
            return;
        }
        // A non-numeric amount such as "." asks for the price again; "0" or "-5" are refused.
        double amount;
        try {
            amount = Double.parseDouble(mView.getAmount());
        } catch (NumberFormatException e) {
            mView.showShortToast("请填写价格");
            return;
        }
        if (amount <= 0) {
            mView.showShortToast("金额需大于0元");
            return;
        }
        // The text is sent as typed rather than as the parsed double, so 12.50 entered goes out as
        // the string 12.50.
        params.putParam("fixedPrice", mView.getAmount());

        Disposable subscribe = mModel.submitOrder(params)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(entity -> mView.onOrderSubmitted(entity),
                        getErrorConsumer());

        addDisposable(subscribe);
    }

    private RequestParams buildParams() {
        boolean doorToDoor = mView.isDoorToDoor();
        RequestParams params = new RequestParams.Builder().build();
        // Checks run in a fixed order (model, then places, then times) and stop at the first gap,
        // so the user sees one toast at a time.
        if (brandModelId == null) {
            mView.showShortToast("请选择车型");
            return null;
        } else {
            params.putParam("brandModelId", brandModelId);
        }
        // Door-to-door orders use deliverType 1 and address type 3 for both ends, and send the
        // addresses' titles and coordinates instead of store ids.
        if (doorToDoor) {
            params.putParam("deliverType", 1L);
            if (pickAddress == null) {
                mView.showShortToast("请选择取车地址");
                return null;
            }
            if (returnAddress == null) {
                mView.showShortToast("请选择还车地址");
                return null;
            }
            params.putParam("pickAddress", pickAddress.getTitle());
            params.putParam("returnAddress", returnAddress.getTitle());
            params.putParam("pickLat", pickAddress.getLat());
            params.putParam("pickLng", pickAddress.getLng());
            params.putParam("returnLat", returnAddress.getLat());
            params.putParam("returnLng", returnAddress.getLng());

            params.putParam("returnAddressType", 3L);
            params.putParam("pickAddressType", 3L);
        } else {
            if (pickStore == null) {
                mView.showShortToast("请选择取车门店");
                return null;
            }
            if (returnStore == null) {
                mView.showShortToast("请选择还车门店");
                return null;
            }
            params.putParam("pickStoreStationId", pickStore.getStoreId());
            params.putParam("returnStoreStationId", returnStore.getStoreId());
            params.putParam("deliverType", 2L);
            // A store address type of 0 is sent as 1 and any other value passes through, e.g. 0
            // becomes 1 while 2 stays 2.
            params.putParam("pickAddressType", pickStore.getAddressType() == 0 ? 1L : pickStore.getAddressType());
            params.putParam("returnAddressType", returnStore.getAddressType() == 0 ? 1L : returnStore.getAddressType());
        }
        if (startTime != null && endTime != null) {
            params.putParam("takeTime", DateDiffUtils.formatTime(startTime, "yyyy-MM-dd HH:mm:ss"));
            params.putParam("backTime", DateDiffUtils.formatTime(endTime, "yyyy-MM-dd HH:mm:ss"));
        } else {
            mView.showShortToast("请选择时间");
            return null;
        }
        return params;
    }

    public void setBrandModelId(String brandModelId) {
        this.brandModelId = brandModelId;
    }

    public StoreBean getPickStore() {
        return pickStore;
    }

    public StoreBean getReturnStore() {
        return returnStore;
    }

    /**
     * The chosen cities are kept only for the getters and the labels; buildParams does not send
     * them.
     */
    public void onPickCitySelected(CityBean city) {
        pickCity = city;
        mView.setPickCityText(city.getName());
    }

    public void onReturnCitySelected(CityBean city) {
        returnCity = city;
        mView.setReturnCityText(city.getName());
    }

    public CityBean getPickCity() {
        return pickCity;
    }

    public CityBean getReturnCity() {
        return returnCity;
    }

    public AddressEntity getPickAddress() {
        return pickAddress;
    }

    public AddressEntity getReturnAddress() {return returnAddress;}

    public void onPickAddressSelected(AddressEntity addressEntity) {
        pickAddress = addressEntity;
        mView.setPickAddressText(addressEntity.getTitle());
    }

    public void onReturnAddressSelected(AddressEntity addressEntity) {
        returnAddress = addressEntity;
        mView.setReturnAddressText(addressEntity.getTitle());
    }

    /**
     * Uses the same checks as submit but skips the amount; without a picked store the pick station
     * id is the loaded store info's.
     */
    public void loadFareDetail() {
        RequestParams params = buildParams();
        if (params == null) return;
        // Only the door-to-door branch of buildParams leaves this key out, so the fallback applies
        // there. If loadStoreInfo has not delivered yet, the request goes out without a station
        // id.
        if (storeInfo != null && !params.containsKey("pickStoreStationId")) {
            params.putParam("pickStoreStationId", storeInfo.getStoreId());
        }
        Disposable subscribe = mModel.getFareDetail(params)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(entity -> mView.showFareDetail(entity),
                        getErrorConsumer());

        addDisposable(subscribe);
    }
}
