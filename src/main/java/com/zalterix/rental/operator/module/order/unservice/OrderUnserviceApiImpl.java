package com.zalterix.rental.operator.module.order.unservice;

import com.zalterix.rental.operator.data.order.OrderRepository;
import com.zalterix.rental.operator.module.data.bean.OrderListData;
import com.torvato.net.RequestParams;

import k.a.i_2;

/**
 * Each method forwards unchanged to the shared OrderRepository instance.
 */
public class OrderUnserviceApiImpl implements OrderUnserviceApi {

    @Override
    public i_2<OrderListData> getOrderList(RequestParams paramsMap) {
        // The general list reads the unserviced orders endpoint.
        return OrderRepository.getInstance().getUnServiceOrderList(paramsMap);
    }

    @Override
    public i_2<OrderListData> getMyOrderList(RequestParams paramsMap) {
        // Filtered lists read the staff's own orders.
        return OrderRepository.getInstance().getMyOrderList(paramsMap);
    }

    @Override
    public i_2<String> confirmCarPay(String orderId) {
        return OrderRepository.getInstance().confirmCarPay(orderId);
    }

    @Override
    public i_2<String> confirmCarDeposit(String orderId) {
        return OrderRepository.getInstance().confirmCarDeposit(orderId);
    }

    @Override
    public i_2<String> recordReturnTime(String orderId) {
        return OrderRepository.getInstance().recordReturnTime(orderId);
    }

    @Override
    public i_2<String> refundCarDeposit(String orderId) {
        return OrderRepository.getInstance().refundCarDeposit(orderId);
    }

    @Override
    public i_2<String> refundViolationDeposit(String orderId) {
        return OrderRepository.getInstance().refundViolationDeposit(orderId);
    }

    @Override
    public i_2<String> payViolationDeposit(String orderId) {
        return OrderRepository.getInstance().payViolationDeposit(orderId);
    }

    @Override
    public i_2<String> confirmSettlement(String orderId) {
        return OrderRepository.getInstance().confirmSettlement(orderId);
    }

    @Override
    public i_2<String> confirmMakeupFare(String orderId) {
        return OrderRepository.getInstance().confirmMakeupFare(orderId);
    }

    @Override
    public i_2<String> confirmRefundFare(String orderId) {
        return OrderRepository.getInstance().confirmRefundFare(orderId);
    }

    @Override
    public i_2<String> startService(String orderId) {
        return OrderRepository.getInstance().startService(orderId);
    }

    @Override
    public i_2<String> finishDeposit(String mOrderId) {
        return OrderRepository.getInstance().finishDeposit(mOrderId);
    }
}
