/*
 * Loads this order list and sends each order action to OrderUnserviceApiImpl, reporting the
 * results to the view. requestData picks the general list or, when serviceStatus is set,
 * getMyOrderList filtered by that status; it also sends the keyword as the input parameter. The
 * loadMoreIndex of each response is kept for getLastIndex. On success every order action does the
 * same thing, a short toast and refreshOrders, while errors go to getErrorConsumer.
 * locateAndResolveAddress gets the device location, reverse geocodes it and hands the address to
 * the view together with the store it was given.
 */
package com.zalterix.rental.operator.module.order.unservice;

import com.amap.api.maps2d.model.LatLng;
import com.zalterix.rental.operator.module.data.bean.OrderListData;
import com.zalterix.rental.operator.module.data.bean.StoreBean;
import com.zalterix.rental.operator.util.AddressResolver;
import com.zalterix.rental.operator.util.location.LocationHelper;
import com.torvato.net.RequestParams;
import com.torvato.rx.scheduler.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class OrderUnservicePresenter extends BaseOrderUnservicePresenter {
    /**
     * Cursor from the last response, returned by getLastIndex to the base list class; a null
     * response leaves it unchanged.
     */
    private String loadMoreIndex;

    /**
     * Null selects getOrderList; otherwise the value is sent as serviceStatus and getMyOrderList
     * is used.
     */
    private String serviceStatus;

    private String keyword;

    @Override
    protected OrderUnserviceApi createModel() {
        return new OrderUnserviceApiImpl();
    }

    @Override
    protected String getLastIndex() {
        return loadMoreIndex;
    }


    /**
     * loadType goes to buildRequestParams and comes back in refreshAndLoadComplete; doFinally
     * makes that call after success, error or disposal, so the view's refresh or load state is
     * always closed.
     */
    @Override
    public void requestData(String loadType) {
        RequestParams paramsMap = buildRequestParams(loadType);
        paramsMap.putParam("input", keyword);

        Observable<OrderListData> orderList;
        if (serviceStatus != null) {
            paramsMap.putParam("serviceStatus", serviceStatus);
            orderList = mModel.getMyOrderList(paramsMap);
        } else {
            orderList = mModel.getOrderList(paramsMap);
        }

        Disposable d = orderList
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .doFinally(() -> mView.refreshAndLoadComplete(loadType))
                .subscribe(entities -> {
                    // A null response skips both the list update and the cursor change.
                    if (entities != null) {
                        mView.showListData(entities.getOrderDetailVOS());
                        loadMoreIndex = entities.getLoadMoreIndex();
                    }
                }, getErrorConsumer());
        addDisposable(d);
    }


    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Each action method follows one pattern: call the model, bind to the lifecycle, switch
     * threads, then toast and refresh on success.
     */
    public void confirmCarPay(String orderId) {
        Disposable d = mModel.confirmCarPay(orderId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(s -> onOperationSuccess(orderId), getErrorConsumer());
        addDisposable(d);
    }

    public void confirmCarDeposit(String orderId) {
        Disposable d = mModel.confirmCarDeposit(orderId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(s -> onOperationSuccess(orderId), getErrorConsumer());
        addDisposable(d);
    }

    public void recordReturnTime(String orderId) {
        Disposable d = mModel.recordReturnTime(orderId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(s -> onOperationSuccess(orderId), getErrorConsumer());
        addDisposable(d);

    }

    public void refundCarDeposit(String orderId) {
        Disposable d = mModel.refundCarDeposit(orderId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(s -> onOperationSuccess(orderId), getErrorConsumer());
        addDisposable(d);
    }

    public void refundViolationDeposit(String orderId) {
        Disposable d = mModel.refundViolationDeposit(orderId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(s -> onOperationSuccess(orderId), getErrorConsumer());
        addDisposable(d);
    }

    public void payViolationDeposit(String orderId) {
        Disposable d = mModel.payViolationDeposit(orderId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(s -> onOperationSuccess(orderId), getErrorConsumer());
        addDisposable(d);
    }

    public void confirmSettlement(String orderId) {
        Disposable d = mModel.confirmSettlement(orderId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(s -> onOperationSuccess(orderId), getErrorConsumer());
        addDisposable(d);
    }

    public void confirmMakeupFare(String orderId) {
        Disposable d = mModel.confirmMakeupFare(orderId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(s -> onOperationSuccess(orderId), getErrorConsumer());
        addDisposable(d);
    }

    public void confirmRefundFare(String orderId) {
        Disposable d = mModel.confirmRefundFare(orderId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(s -> onOperationSuccess(orderId), getErrorConsumer());
        addDisposable(d);
    }

    /**
     * Reloads the whole list rather than only the order acted on.
     */
    private void onOperationSuccess(String orderId) {
        mView.showShortToast("操作成功");
        mView.refreshOrders();
    }

    public void startService(String orderId) {
        Disposable d = mModel.startService(orderId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(s -> onOperationSuccess(orderId), getErrorConsumer());
        addDisposable(d);
    }

    /**
     * The store is passed through only so the view can pair it with the resolved address; a null
     * address calls nothing.
     */
    public void locateAndResolveAddress(StoreBean storeBean) {
        Disposable disposable = LocationHelper.builder(mView.getActivityContext())
                .build().locate()
                .flatMap(aMapLocation -> {
                    // The located latitude and longitude are fed into reverse geocoding through
                    // flatMap, so geocoding starts only after a location arrives.
                    return AddressResolver.getInstance(mView.getActivityContext())
                            .reverseGeocode(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(addressEntity -> {
                    if (addressEntity != null) {
                        mView.onAddressResolved(addressEntity, storeBean);
                    }
                }, getErrorConsumer());

        compositeDisposable.add(disposable);
    }

    public void finishDeposit(String orderId) {
        Disposable d = mModel.finishDeposit(orderId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(s -> onOperationSuccess(orderId), getErrorConsumer());
        addDisposable(d);
    }
}
