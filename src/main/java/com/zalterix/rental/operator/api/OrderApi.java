/*
 * Declares Retrofit endpoints that carry a rental order from submission to close. These cover
 * order lists and details, payment requests, pick-up and return confirmation, fare pre-charge,
 * make-up and refund, car and violation deposits with deduction requests, electronic contracts,
 * staff reassignment and insurance. Reads are GET calls with query parameters, and state changes
 * are form-encoded POSTs. Every POST except submitOrder and wechatPay returns a plain String, so
 * those replies carry no typed data. Each Observable is cold, so subscribing twice sends the POST
 * twice.
 */
package com.zalterix.rental.operator.api;

import com.zalterix.rental.operator.module.data.bean.AliBarcodeBean;
import com.zalterix.rental.operator.module.data.bean.BrandModelBean;
import com.zalterix.rental.operator.module.data.bean.CanDeductDepositBean;
import com.zalterix.rental.operator.module.data.bean.CarModelBean;
import com.zalterix.rental.operator.module.data.bean.CheckCarInfoData;
import com.zalterix.rental.operator.module.data.bean.ChooseStoreBean;
import com.zalterix.rental.operator.module.data.bean.DepositDeductBeanData;
import com.zalterix.rental.operator.module.data.bean.DepositDetailBean;
import com.zalterix.rental.operator.module.data.bean.EcontractTaskListBean;
import com.zalterix.rental.operator.module.data.bean.InsuranceBean;
import com.zalterix.rental.operator.module.data.bean.OrderBean;
import com.zalterix.rental.operator.module.data.bean.OrderListData;
import com.zalterix.rental.operator.module.data.bean.ReturnOrderFare;
import com.zalterix.rental.operator.module.data.bean.StaffListBean;
import com.zalterix.rental.operator.module.data.bean.WechatEntity;
import com.torvato.net.RequestParams;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface OrderApi {
    /**
     * 提交订单
     */
    @FormUrlEncoded
    @POST("v1/order/token/submit")
    Observable<OrderBean> submitOrder(@FieldMap RequestParams params);

    /**
     * 获取下单信息
     */
    @GET("v1/order/token/submit/detail")
    Observable<OrderBean> getSubmitOrderInfo(@QueryMap HashMap<String, String> param);

    /**
     * 订单列表
     */
    @GET("v2/order/token/orderList")
    Observable<OrderListData> getOrderList(@QueryMap HashMap<String, String> param);

    /**
     * 支付宝支付获取payString
     */
    @FormUrlEncoded
    @POST("v1/pay/token/ali/pay")
    Observable<String> aliPay(@FieldMap RequestParams param);

    /**
     * 微信支付支付
     */
    @FormUrlEncoded
    @POST("v1/pay/token/wx/pay")
    Observable<WechatEntity> wechatPay(@FieldMap RequestParams param);

    /**
     * 微信免密码支付
     */
    @FormUrlEncoded
    @POST("v1/pay/token/wx/payscore")
    Observable<String> wxPayScore(@FieldMap RequestParams param);

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("v1/order/token/cancelOrder")
    Observable<String> cancelOrder(@FieldMap RequestParams param);

    /**
     * 取车
     */
    @FormUrlEncoded
    @POST("v1/order/token/confirmTakeCar")
    Observable<String> confirmTakeCar(@FieldMap RequestParams param);

    /**
     * 获取待取车列表
     */
    @GET("v1/order/token/getToBeServiceOrderList")
    Observable<OrderListData> getUnServiceOrderList(@QueryMap RequestParams params);

    /**
     * 获取取车信息
     */
    @GET("v1/order/token/getCheckCarInfo")
    Observable<CheckCarInfoData> getCheckCarInfo(@QueryMap RequestParams params);

    /**
     * 预付订单车费
     */
    @FormUrlEncoded
    @POST("v1/order/token/chargeAdvanceFare")
    Observable<String> confirmCarPay(@Field("orderId") String orderId);

    /**
     * 退还车费
     */
    @FormUrlEncoded
    @POST("v1/order/token/refundCarFare")
    Observable<String> confirmRefundFare(@Field("orderId") String orderId);

    /**
     * 补缴车费
     */
    @FormUrlEncoded
    @POST("v1/order/token/chargeDelayFare")
    Observable<String> confirmMakeupFare(@Field("orderId") String orderId);

    /**
     * 支付宝获取二维码
     */
    @GET("v1/order/token/ali/free")
    Observable<AliBarcodeBean> getAliBarcode(@QueryMap RequestParams param);

    /**
     * 轮询获取支付宝支付结果
     */
    @GET("v1/order/token/ali/free/check")
    Observable<String> checkAliResult(@Query("orderId") String orderId);

    /**
     * 退车辆押金
     */
    @FormUrlEncoded
    @POST("v1/order/token/refundCarDeposit")
    Observable<String> refundCarDeposit(@Field("orderId") String orderId);

    /**
     * 押金抵扣-获取列表项
     */
    @GET("v1/order/token/getCanDeductDeposit")
    Observable<CanDeductDepositBean> getCanDeductDeposit(@QueryMap RequestParams param);

    /**
     * 押金抵扣-申请抵扣
     */
    @FormUrlEncoded
    @POST("v1/order/token/applyDeductDeposit")
    Observable<String> deductCarDeposit(@FieldMap RequestParams param);

    /**
     * 车辆绑定
     */
    @GET("v1/vehicle/token/getVehicles")
    Observable<List<CarModelBean>> getCarList(@QueryMap RequestParams params);

    /**
     * 查看车型
     */
    @GET("v1/store/token/getBrandModels/{orderId}")
    Observable<List<BrandModelBean>> getBrandModel(@Path("orderId") String orderId);

    /**
     * 确认还车
     */
    @FormUrlEncoded
    @POST("v1/order/token/confirmReturnCar")
    Observable<String> confirmReturnCar(@FieldMap RequestParams param);

    /**
     * 获取电子合同
     */
    @GET("v1/econtract/token/seeEcontract")
    Observable<EcontractTaskListBean> getEcontractUrl(@Query("orderId") String orderId);

    /*
     *记录还车时间
     */
    @FormUrlEncoded
    @POST("v1/order/token/confirmArriveTime")
    Observable<String> recordReturnTime(@Field("orderId") String orderId);

    /*
     *订单详情
     */
    @GET("v1/order/token/orderDetail")
    Observable<OrderBean> getOrderDetail(@Query("orderId") String orderId);

    /*
     *订单费用信息
     */
    @GET("v1/order/token/orderFare")
    Observable<ReturnOrderFare> getOrderFare(@Query("orderId") String orderId);

    /*
     *（还车）费用结算
     */
    @FormUrlEncoded
    @POST("v1/order/token/finishOrder")
    Observable<String> confirmSettlement(@Field("orderId") String orderId);

    /*
     *支付车辆违章押金
     */
    @FormUrlEncoded
    @POST("v1/order/token/chargeViolationDeposit")
    Observable<String> payViolationDeposit(@Field("orderId") String orderId);

    /*
     *退车辆违章押金
     */
    @FormUrlEncoded
    @POST("v1/order/token/refundViolationDeposit")
    Observable<String> refundViolationDeposit(@Field("orderId") String orderId);

    /*
     *车归档确认
     */
    @FormUrlEncoded
    @POST("v1/order/token/photoRetention")
    Observable<String> photoRetention(@FieldMap RequestParams param);

    /*
     *收取车辆押金
     */
    @FormUrlEncoded
    @POST("v1/order/token/chargeCarDeposit")
    Observable<String> confirmCarDeposit(@Field("orderId") String orderId);

    /**
     * 门店员工列表
     */
    @GET("v1/order/token/getStaff")
    Observable<StaffListBean> getStaffList(@QueryMap RequestParams params);

    /**
     * 更换事务员
     */
    @FormUrlEncoded
    @POST("v1/order/token/changeStaff")
    Observable<String> changeStaff(@FieldMap RequestParams param);

    /**
     * 员工选择门店信息
     */
    @GET("v1/member/get/chooseStore")
    Observable<ChooseStoreBean> getChooseStore(@QueryMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("v1/order/token/startService")
    Observable<String> startService(@Field("orderId") String orderId);

    /**
     * Reads the insurance entries as a list. submitInsurance is the matching form POST and takes
     * its own RequestParams.
     */
    @GET("v1/order/token/getOrderInsurance")
    Observable<List<InsuranceBean>> getOrderInsuranceList(@QueryMap RequestParams paramsMap);

    /**
     * Posts the insurance fields as a form and returns the raw String reply.
     */
    @FormUrlEncoded
    @POST("v1/order/token/buyInsurance")
    Observable<String> submitInsurance(@FieldMap RequestParams paramsMap);

    /**
     * Returns the same OrderListData type as getOrderList and getUnServiceOrderList, so all three
     * order lists share one response type.
     */
    @GET("v1/order/token/getWorkBenchOrderList")
    Observable<OrderListData> getMyOrderList(@QueryMap RequestParams paramsMap);

    /**
     * Posts to deductDeposit, whereas deductCarDeposit posts to applyDeductDeposit. Check which
     * path a screen expects before swapping the two.
     */
    @FormUrlEncoded
    @POST("v1/order/token/deductDeposit")
    Observable<String> deductDeposit(@FieldMap RequestParams paramsMap);

    /**
     * Reads deduction request details into DepositDeductBeanData, built from the same
     * RequestParams style as the deposit calls around it.
     */
    @GET("v1/order/token/deductApplyDetail")
    Observable<DepositDeductBeanData> getDeductList(@QueryMap RequestParams paramsMap);

    /**
     * Fetches deposit details as a single DepositDetailBean rather than a list.
     */
    @GET("v1/order/token/getDepositDetail")
    Observable<DepositDetailBean> getDepositDetail(@QueryMap RequestParams paramsMap);

    /**
     * This v1 call takes a full field map. finishDeposit below posts to the v2 path with only
     * orderId, and the two Java names differ so both can coexist.
     */
    @FormUrlEncoded
    @POST("v1/order/token/finishDeposit")
    Observable<String> completeDeposit(@FieldMap RequestParams paramsMap);


    /**
     * Sends only the orderId form field. A null id is dropped by Retrofit rather than rejected.
     */
    @FormUrlEncoded
    @POST("v2/order/token/finishDeposit")
    Observable<String> finishDeposit(@Field("orderId") String orderId);

}
