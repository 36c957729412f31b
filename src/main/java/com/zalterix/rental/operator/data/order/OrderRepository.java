/*
 * Lazily created singleton around one OrderApi service built for ApiConstants.URL.HOST. Every
 * public method except getInstance calls the OrderApi method of the same name with its argument
 * untouched and returns that Observable as it is, adding no caching, threading or error handling.
 * Methods take either a bare order id or a caller-built RequestParams, matching what the service
 * method expects.
 */
package com.zalterix.rental.operator.data.order;

import com.zalterix.rental.client.api.ApiConstants;
import com.zalterix.rental.operator.api.OrderApi;
import com.zalterix.rental.operator.module.data.bean.AliBarcodeBean;
import com.zalterix.rental.operator.module.data.bean.BrandModelBean;
import com.zalterix.rental.operator.module.data.bean.CarModelBean;
import com.zalterix.rental.operator.module.data.bean.DepositDeductBeanData;
import com.zalterix.rental.operator.module.data.bean.EcontractTaskListBean;
import com.zalterix.rental.operator.module.data.bean.OrderBean;
import com.zalterix.rental.operator.module.data.bean.StaffListBean;
import com.zalterix.rental.operator.module.data.bean.CanDeductDepositBean;
import com.zalterix.rental.operator.module.data.bean.CheckCarInfoData;
import com.zalterix.rental.operator.module.data.bean.DepositDetailBean;
import com.zalterix.rental.operator.module.data.bean.InsuranceBean;
import com.zalterix.rental.operator.module.data.bean.OrderListData;
import com.zalterix.rental.operator.module.data.bean.ReturnOrderFare;
import com.torvato.net.RequestParams;
import com.torvato.net.RetrofitUtil;

import java.util.List;

import io.reactivex.Observable;

/**
 * 订单数据获取类（OrderApi）
 */
public class OrderRepository {

    /**
     * Held for the process lifetime once created, so every caller shares one service instance.
     */
    private static OrderRepository instance;

    /**
     * Built in the private constructor and never replaced.
     */
    private OrderApi api;

    public static OrderRepository getInstance() {
        // The unsynchronised check avoids taking the lock after the first call; the check inside
        // the lock keeps a thread that waited on it from building a second repository and service.
        if (instance == null) {
            synchronized (OrderRepository.class) {
                if (instance == null) {
                    instance = new OrderRepository();
                }
            }
        }
        return instance;
    }

    private OrderRepository() {
        // HOST is read when ApiConstants.URL is initialised, so the service keeps that host for as
        // long as this singleton lives.
        api = RetrofitUtil.get().getService(ApiConstants.URL.HOST, OrderApi.class);
    }

    /**
     * RequestParams methods pass the caller's object straight to the service; which keys it must
     * hold is decided by the caller and the service.
     */
    public Observable<List<InsuranceBean>> getOrderInsuranceList(RequestParams params) {
        return api.getOrderInsuranceList(params);
    }

    public Observable<String> submitInsurance(RequestParams params) {
        return api.submitInsurance(params);
    }

    public Observable<CheckCarInfoData> getCheckCarInfo(RequestParams params) {
        return api.getCheckCarInfo(params);
    }

    /**
     * This and the next two list methods all return OrderListData, so one list type serves all
     * three queries.
     */
    public Observable<OrderListData> getOrderList(RequestParams params) {
        return api.getOrderList(params);
    }

    public Observable<OrderListData> getUnServiceOrderList(RequestParams params) {
        return api.getUnServiceOrderList(params);
    }

    public Observable<OrderListData> getMyOrderList(RequestParams params) {
        return api.getMyOrderList(params);
    }

    /**
     * Order-id methods forward the string without checks; a null or empty id reaches the service
     * as given.
     */
    public Observable<String> confirmCarPay(String orderId) {
        return api.confirmCarPay(orderId);
    }

    public Observable<String> confirmCarDeposit(String orderId) {
        return api.confirmCarDeposit(orderId);
    }

    public Observable<String> recordReturnTime(String orderId) {
        return api.recordReturnTime(orderId);
    }

    public Observable<String> refundCarDeposit(String orderId) {
        return api.refundCarDeposit(orderId);
    }

    public Observable<String> refundViolationDeposit(String orderId) {
        return api.refundViolationDeposit(orderId);
    }

    public Observable<String> payViolationDeposit(String orderId) {
        return api.payViolationDeposit(orderId);
    }

    public Observable<String> confirmSettlement(String orderId) {
        return api.confirmSettlement(orderId);
    }

    public Observable<String> confirmMakeupFare(String orderId) {
        return api.confirmMakeupFare(orderId);
    }

    public Observable<String> confirmRefundFare(String orderId) {
        return api.confirmRefundFare(orderId);
    }

    public Observable<String> startService(String orderId) {
        return api.startService(orderId);
    }

    public Observable<String> finishDeposit(String orderId) {
        return api.finishDeposit(orderId);
    }

    /**
     * Unlike the order-id actions above, which return String, this returns a structured
     * ReturnOrderFare.
     */
    public Observable<ReturnOrderFare> getOrderFare(String orderId) {
        return api.getOrderFare(orderId);
    }

    public Observable<String> cancelOrder(RequestParams params) {
        return api.cancelOrder(params);
    }

    public Observable<String> confirmTakeCar(RequestParams params) {
        return api.confirmTakeCar(params);
    }

    public Observable<String> confirmReturnCar(RequestParams params) {
        return api.confirmReturnCar(params);
    }

    /**
     * Returns an AliBarcodeBean; checkAliResult below takes only the order id, not anything from
     * this result.
     */
    public Observable<AliBarcodeBean> getAliBarcode(RequestParams params) {
        return api.getAliBarcode(params);
    }

    public Observable<String> checkAliResult(String orderId) {
        return api.checkAliResult(orderId);
    }

    public Observable<DepositDetailBean> getDepositDetail(RequestParams params) {
        return api.getDepositDetail(params);
    }

    public Observable<String> completeDeposit(RequestParams params) {
        return api.completeDeposit(params);
    }

    public Observable<String> deductCarDeposit(RequestParams params) {
        return api.deductCarDeposit(params);
    }

    public Observable<CanDeductDepositBean> getCanDeductDeposit(RequestParams params) {
        return api.getCanDeductDeposit(params);
    }

    /**
     * Returns the full OrderBean for one order id.
     */
    public Observable<OrderBean> getOrderDetail(String orderId) {
        return api.getOrderDetail(orderId);
    }

    public Observable<EcontractTaskListBean> getEcontractUrl(String orderId) {
        return api.getEcontractUrl(orderId);
    }

    /**
     * Keyed by order id rather than RequestParams, returning a list of BrandModelBean.
     */
    public Observable<List<BrandModelBean>> getBrandModel(String orderId) {
        return api.getBrandModel(orderId);
    }

    public Observable<List<CarModelBean>> getCarList(RequestParams params) {
        return api.getCarList(params);
    }

    public Observable<StaffListBean> getStaffList(RequestParams params) {
        return api.getStaffList(params);
    }

    public Observable<String> changeStaff(RequestParams params) {
        return api.changeStaff(params);
    }

    /**
     * Takes RequestParams, whereas deductCarDeposit above calls a different service method with
     * the same argument type.
     */
    public Observable<String> deductDeposit(RequestParams params) {
        return api.deductDeposit(params);
    }

    public Observable<DepositDeductBeanData> getDeductList(RequestParams params) {
        return api.getDeductList(params);
    }
}
