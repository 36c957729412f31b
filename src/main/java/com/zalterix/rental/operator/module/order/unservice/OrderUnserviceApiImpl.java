/*
 * Implements OrderUnserviceApi by forwarding each call to the OrderRepository singleton and
 * returning its Observable unchanged. The class holds no state, so one instance can serve every
 * call the presenter makes.
 */
package com.zalterix.rental.operator.module.order.unservice;

import com.zalterix.rental.operator.data.order.OrderRepository;
import com.zalterix.rental.operator.module.data.bean.OrderListData;
import com.torvato.net.RequestParams;

import io.reactivex.Observable;

/**
 * Gets the repository instance on each call instead of keeping a reference.
 */
public class OrderUnserviceApiImpl implements OrderUnserviceApi {

    @Override
    public Observable<OrderListData> getOrderList(RequestParams paramsMap) {
        // The only method whose repository call has a different name: the general list comes from
        // getUnServiceOrderList.
        return OrderRepository.getInstance().getUnServiceOrderList(paramsMap);
    }

    @Override
    public Observable<OrderListData> getMyOrderList(RequestParams paramsMap) {
        // Receives the parameters with serviceStatus already added by the presenter.
        return OrderRepository.getInstance().getMyOrderList(paramsMap);
    }

    @Override
    public Observable<String> confirmCarPay(String orderId) {
        return OrderRepository.getInstance().confirmCarPay(orderId);
    }

    @Override
    public Observable<String> confirmCarDeposit(String orderId) {
        return OrderRepository.getInstance().confirmCarDeposit(orderId);
    }

    @Override
    public Observable<String> recordReturnTime(String orderId) {
        return OrderRepository.getInstance().recordReturnTime(orderId);
    }

    @Override
    public Observable<String> refundCarDeposit(String orderId) {
        return OrderRepository.getInstance().refundCarDeposit(orderId);
    }

    @Override
    public Observable<String> refundViolationDeposit(String orderId) {
        return OrderRepository.getInstance().refundViolationDeposit(orderId);
    }

    @Override
    public Observable<String> payViolationDeposit(String orderId) {
        return OrderRepository.getInstance().payViolationDeposit(orderId);
    }

    @Override
    public Observable<String> confirmSettlement(String orderId) {
        return OrderRepository.getInstance().confirmSettlement(orderId);
    }

    @Override
    public Observable<String> confirmMakeupFare(String orderId) {
        return OrderRepository.getInstance().confirmMakeupFare(orderId);
    }

    @Override
    public Observable<String> confirmRefundFare(String orderId) {
        return OrderRepository.getInstance().confirmRefundFare(orderId);
    }

    @Override
    public Observable<String> startService(String orderId) {
        return OrderRepository.getInstance().startService(orderId);
    }

    @Override
    public Observable<String> finishDeposit(String mOrderId) {
        return OrderRepository.getInstance().finishDeposit(mOrderId);
    }
}
