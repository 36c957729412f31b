package com.zalterix.rental.operator.module.order.unservice;

import com.amap.api.maps2d.model.LatLng;
import com.zalterix.rental.operator.module.data.bean.OrderListData;
import com.zalterix.rental.operator.module.data.bean.StoreBean;
import com.zalterix.rental.operator.util.AddressResolver;
import com.zalterix.rental.operator.util.location.LocationHelper;
import com.torvato.net.RequestParams;
import com.torvato.rx.scheduler.RxSchedulers;

import k.a.i_2;
import k.a.s.b;

/**
 * Loads the unserviced or own order list by serviceStatus and runs the card actions, reloading the
 * list after each success.
 */
public class OrderUnservicePresenter extends BaseOrderUnservicePresenter {
    /**
     * Cursor returned by the last page and handed back as the last index for the next page.
     */
    private String loadMoreIndex;

    private String serviceStatus;

    private String keyword;

    @Override
    protected OrderUnserviceApi createApi() {
        return new OrderUnserviceApiImpl();
    }

    @Override
    protected String getLastIndex() {
        return loadMoreIndex;
    }


    @Override
    public void requestData(String loadType) {
        RequestParams paramsMap = buildRequestParams(loadType);
        // The search keyword is always sent, even when it is null.
        paramsMap.putParam("input", keyword);

        i_2<OrderListData> orderlist;
        // A non-null serviceStatus switches both the endpoint and the extra parameter; it must
        // match the value given to the adapter.
        if (serviceStatus != null) {
            paramsMap.putParam("serviceStatus", serviceStatus);
            orderlist = api.getMyOrderList(paramsMap);
        } else {
            orderlist = api.getOrderList(paramsMap);
        }

        b d = orderlist
                .J(subscribeScheduler())
                .f(RxSchedulers.mainThread())
                .h(() -> view.refreshAndLoadComplete(loadType))
                .E(entities -> {
                    // A null response keeps the old cursor and shows nothing new.
                    if (entities != null) {
                        view.showListData(entities.getOrderDetailVOS());
                        loadMoreIndex = entities.getLoadMoreIndex();
                    }
                }, errorConsumer());
        addDisposable(d);
    }


    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void confirmCarPay3(String orderId) {
        b d = api.confirmCarPay(orderId)
                .J(subscribeScheduler())
                .f(RxSchedulers.mainThread())
                .E(s -> onOperationSuccess(orderId), errorConsumer());
        addDisposable(d);
    }

    public void confirmCarDeposit3(String orderId) {
        b d = api.confirmCarDeposit(orderId)
                .J(subscribeScheduler())
                .f(RxSchedulers.mainThread())
                .E(s -> onOperationSuccess(orderId), errorConsumer());
        addDisposable(d);
    }

    public void recordReturnTime3(String orderId) {
        b d = api.recordReturnTime(orderId)
                .J(subscribeScheduler())
                .f(RxSchedulers.mainThread())
                .E(s -> onOperationSuccess(orderId), errorConsumer());
        addDisposable(d);

    }

    public void refundCarDeposit3(String orderId) {
        b d = api.refundCarDeposit(orderId)
                .J(subscribeScheduler())
                .f(RxSchedulers.mainThread())
                .E(s -> onOperationSuccess(orderId), errorConsumer());
        addDisposable(d);
    }

    public void refundViolationDeposit3(String orderId) {
        b d = api.refundViolationDeposit(orderId)
                .J(subscribeScheduler())
                .f(RxSchedulers.mainThread())
                .E(s -> onOperationSuccess(orderId), errorConsumer());
        addDisposable(d);
    }

    public void payViolationDeposit3(String orderId) {
        b d = api.payViolationDeposit(orderId)
                .J(subscribeScheduler())
                .f(RxSchedulers.mainThread())
                .E(s -> onOperationSuccess(orderId), errorConsumer());
        addDisposable(d);
    }

    public void confirmSettlement3(String orderId) {
        b d = api.confirmSettlement(orderId)
                .J(subscribeScheduler())
                .f(RxSchedulers.mainThread())
                .E(s -> onOperationSuccess(orderId), errorConsumer());
        addDisposable(d);
    }

    public void confirmMakeupFare3(String orderId) {
        b d = api.confirmMakeupFare(orderId)
                .J(subscribeScheduler())
                .f(RxSchedulers.mainThread())
                .E(s -> onOperationSuccess(orderId), errorConsumer());
        addDisposable(d);
    }

    public void confirmRefundFare3(String orderId) {
        b d = api.confirmRefundFare(orderId)
                .J(subscribeScheduler())
                .f(RxSchedulers.mainThread())
                .E(s -> onOperationSuccess(orderId), errorConsumer());
        addDisposable(d);
    }

    /**
     * orderId goes unused; every action reloads the whole list instead of updating one row.
     */
    private void onOperationSuccess(String orderId) {
        view.showShortToast("操作成功");
        view.refreshOrders();
    }

    public void startService3(String orderId) {
        b d = api.startService(orderId)
                .J(subscribeScheduler())
                .f(RxSchedulers.mainThread())
                .E(s -> onOperationSuccess(orderId), errorConsumer());
        addDisposable(d);
    }

    /**
     * Takes one location fix, reverse-geocodes it, and passes the address with the store to the
     * view; a null address is dropped.
     */
    public void locateAndResolveAddress(StoreBean storeBean) {
        b subscribe = LocationHelper.builder(view.getActivityContext())
                .onceLocation().startLocation()
                .o(aMapLocation -> {
                    return AddressResolver.with(view.getActivityContext())
                            .reverseGeocode(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                })
                .f(RxSchedulers.mainThread())
                .E(addressEntity -> {
                    if (addressEntity != null) {
                        view.onAddressResolved(addressEntity, storeBean);
                    }
                }, errorConsumer());

        // Added to disposables directly, unlike the other calls, which use addDisposable.
        disposables.c(subscribe);
    }

    public void finishDeposit3(String mOrderId) {
        b d = api.finishDeposit(mOrderId)
                .J(subscribeScheduler())
                .f(RxSchedulers.mainThread())
                .E(s -> onOperationSuccess(mOrderId), errorConsumer());
        addDisposable(d);
    }
}
