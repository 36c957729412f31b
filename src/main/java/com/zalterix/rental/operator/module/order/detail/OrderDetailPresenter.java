/*
 * Drives the order detail screen: it loads the order, the address of the device's current position
 * and the e-contract, and it runs the order actions offered on the detail page. Every request is
 * added as a disposable, bound to the lifecycle, scheduled by RxSchedulers, and reports failures
 * through the base error consumer. Each action method passes its repository call and the order id
 * to operate, which shows a toast on success and then reloads the detail. As a result, the view
 * gets a fresh showOrderDetail after every successful action.
 */
package com.zalterix.rental.operator.module.order.detail;

import com.amap.api.maps2d.model.LatLng;
import com.zalterix.rental.operator.data.order.OrderRepository;
import com.zalterix.rental.operator.module.data.bean.StoreBean;
import com.zalterix.rental.operator.util.AddressResolver;
import com.zalterix.rental.operator.util.location.LocationHelper;
import com.torvato.rx.scheduler.RxSchedulers;
import com.torvato.rxextention.mvp.BasePresenter;

import io.reactivex.Observable;

/**
 * @describe 订单详情：加载详情、导航地址、电子合同，以及详情页上的各项订单操作
 */
public class OrderDetailPresenter extends BasePresenter<OrderDetailView, OrderRepository> {

    @Override
    protected OrderRepository createModel() {
        return OrderRepository.getInstance();
    }

    public void loadOrderDetail(String orderId) {
        addDisposable(mModel.getOrderDetail(orderId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(orderBean -> mView.showOrderDetail(orderBean), getErrorConsumer()));
    }

    /**
     * Locates the device first, then reverse-geocodes that position. The store plays no part in
     * the lookup and is passed through to showAddress along with the result.
     */
    public void loadAddress(StoreBean storeBean) {
        // A new LocationHelper is built on every call; the geocoding request starts only once a
        // location is emitted.
        addDisposable(LocationHelper.builder(mView.getActivityContext()).build().locate()
                .flatMap(location -> AddressResolver.getInstance(mView.getActivityContext())
                        .reverseGeocode(new LatLng(location.getLatitude(), location.getLongitude())))
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(address -> mView.showAddress(address, storeBean), getErrorConsumer()));
    }

    public void loadEcontractUrl(String orderId) {
        addDisposable(mModel.getEcontractUrl(orderId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(bean -> mView.showEcontractUrl(bean), getErrorConsumer()));
    }

    /**
     * The action methods below differ only in the repository call they wrap.
     */
    public void startService(String orderId) {
        operate(mModel.startService(orderId), orderId);
    }

    public void confirmCarPay(String orderId) {
        operate(mModel.confirmCarPay(orderId), orderId);
    }

    public void confirmCarDeposit(String orderId) {
        operate(mModel.confirmCarDeposit(orderId), orderId);
    }

    public void recordReturnTime(String orderId) {
        operate(mModel.recordReturnTime(orderId), orderId);
    }

    public void confirmMakeupFare(String orderId) {
        operate(mModel.confirmMakeupFare(orderId), orderId);
    }

    public void confirmRefundFare(String orderId) {
        operate(mModel.confirmRefundFare(orderId), orderId);
    }

    public void payViolationDeposit(String orderId) {
        operate(mModel.payViolationDeposit(orderId), orderId);
    }

    public void refundViolationDeposit(String orderId) {
        operate(mModel.refundViolationDeposit(orderId), orderId);
    }

    public void finishDeposit(String orderId) {
        operate(mModel.finishDeposit(orderId), orderId);
    }

    public void refundCarDeposit(String orderId) {
        operate(mModel.refundCarDeposit(orderId), orderId);
    }

    public void confirmSettlement(String orderId) {
        operate(mModel.confirmSettlement(orderId), orderId);
    }

    /**
     * 操作成功后提示并重新加载详情（详情页自身只在 onResume 时刷新）
     */
    private void operate(Observable<String> action, String orderId) {
        // The response string is ignored; only success or failure matters.
        addDisposable(action
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(s -> {
                    mView.showShortToast("操作成功");
                    // Reloading here issues a second request, whose result reaches the view
                    // through showOrderDetail.
                    loadOrderDetail(orderId);
                }, getErrorConsumer()));
    }
}
