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

import k.a.i_2;

import p.a0.b;
import p.a0.c;
import p.a0.d;
import p.a0.e;
import p.a0.m_2;
import p.a0.q;
import p.a0.r;
import p.a0.s;

/**
 * Single-order actions post only orderId as one form field. Larger actions post a whole
 * RequestParams as form fields.
 */
public interface OrderApi {
    /**
     * 提交订单
     */
    @d
    @m_2("v1/order/token/submit")
    i_2<OrderBean> submitOrder(@c RequestParams params);

    /**
     * 获取下单信息
     */
    @e("v1/order/token/submit/detail")
    i_2<OrderBean> getSubmitOrderInfo(@s HashMap<String, String> param);

    /**
     * 订单列表
     */
    @e("v2/order/token/orderList")
    i_2<OrderListData> getOrderList(@s HashMap<String, String> param);

    /**
     * 支付宝支付获取payString
     */
    @d
    @m_2("v1/pay/token/ali/pay")
    i_2<String> aliPay(@c RequestParams param);

    /**
     * 微信支付支付
     */
    @d
    @m_2("v1/pay/token/wx/pay")
    i_2<WechatEntity> wechatPay(@c RequestParams param);

    /**
     * 微信免密码支付
     */
    @d
    @m_2("v1/pay/token/wx/payscore")
    i_2<String> wxPayScore(@c RequestParams param);

    /**
     * 取消订单
     */
    @d
    @m_2("v1/order/token/cancelOrder")
    i_2<String> cancelOrder(@c RequestParams param);

    /**
     * 取车
     */
    @d
    @m_2("v1/order/token/confirmTakeCar")
    i_2<String> confirmTakeCar(@c RequestParams param);

    /**
     * 获取待取车列表
     */
    @e("v1/order/token/getToBeServiceOrderList")
    i_2<OrderListData> getUnServiceOrderList(@s RequestParams params);

    /**
     * 获取取车信息
     */
    @e("v1/order/token/getCheckCarInfo")
    i_2<CheckCarInfoData> getCheckCarInfo(@s RequestParams params);

    /**
     * 预付订单车费
     */
    @d
    @m_2("v1/order/token/chargeAdvanceFare")
    i_2<String> confirmCarPay(@b("orderId") String orderId);

    /**
     * 退还车费
     */
    @d
    @m_2("v1/order/token/refundCarFare")
    i_2<String> confirmRefundFare(@b("orderId") String orderId);

    /**
     * 补缴车费
     */
    @d
    @m_2("v1/order/token/chargeDelayFare")
    i_2<String> confirmMakeupFare(@b("orderId") String orderId);

    /**
     * 支付宝获取二维码
     */
    @e("v1/order/token/ali/free")
    i_2<AliBarcodeBean> getAliBarcode(@s RequestParams param);

    /**
     * 轮询获取支付宝支付结果
     */
    @e("v1/order/token/ali/free/check")
    i_2<String> checkALiResult(@r("orderId") String orderId);

    /**
     * 退车辆押金
     */
    @d
    @m_2("v1/order/token/refundCarDeposit")
    i_2<String> refundCarDeposit(@b("orderId") String orderId);

    /**
     * 押金抵扣-获取列表项
     */
    @e("v1/order/token/getCanDeductDeposit")
    i_2<CanDeductDepositBean> getCanDeductDeposit(@s RequestParams param);

    /**
     * 押金抵扣-申请抵扣
     */
    @d
    @m_2("v1/order/token/applyDeductDeposit")
    i_2<String> deductCarDeposit(@c RequestParams param);

    /**
     * 车辆绑定
     */
    @e("v1/vehicle/token/getVehicles")
    i_2<List<CarModelBean>> getCarList(@s RequestParams params);

    /**
     * 查看车型
     */
    @e("v1/store/token/getBrandModels/{orderId}")
    i_2<List<BrandModelBean>> getBrandModel(@q("orderId") String orderId);

    /**
     * 确认还车
     */
    @d
    @m_2("v1/order/token/confirmReturnCar")
    i_2<String> confirmReturnCar(@c RequestParams param);

    /**
     * 获取电子合同
     */
    @e("v1/econtract/token/seeEcontract")
    i_2<EcontractTaskListBean> getEcontractUrl(@r("orderId") String orderId);

    /*
     *记录还车时间
     */
    @d
    @m_2("v1/order/token/confirmArriveTime")
    i_2<String> recordReturnTime(@b("orderId") String orderId);

    /*
     *订单详情
     */
    @e("v1/order/token/orderDetail")
    i_2<OrderBean> getOrderDetail(@r("orderId") String orderId);

    /*
     *订单费用信息
     */
    @e("v1/order/token/orderFare")
    i_2<ReturnOrderFare> getOrderFare(@r("orderId") String orderId);

    /*
     *（还车）费用结算
     */
    @d
    @m_2("v1/order/token/finishOrder")
    i_2<String> confirmSettlement(@b("orderId") String orderId);

    /*
     *支付车辆违章押金
     */
    @d
    @m_2("v1/order/token/chargeViolationDeposit")
    i_2<String> payViolationDeposit(@b("orderId") String orderId);

    /*
     *退车辆违章押金
     */
    @d
    @m_2("v1/order/token/refundViolationDeposit")
    i_2<String> refundViolationDeposit(@b("orderId") String orderId);

    /*
     *车归档确认
     */
    @d
    @m_2("v1/order/token/photoRetention")
    i_2<String> photoRetention(@c RequestParams param);

    /*
     *收取车辆押金
     */
    @d
    @m_2("v1/order/token/chargeCarDeposit")
    i_2<String> confirmCarDeposit(@b("orderId") String orderId);

    /**
     * 门店员工列表
     */
    @e("v1/order/token/getStaff")
    i_2<StaffListBean> getStaffList(@s RequestParams params);

    /**
     * 更换事务员
     */
    @d
    @m_2("v1/order/token/changeStaff")
    i_2<String> changeStaff(@c RequestParams param);

    /**
     * 员工选择门店信息
     */
    @e("v1/member/get/chooseStore")
    i_2<ChooseStoreBean> getChooseStore(@s HashMap<String, String> param);

    /**
     * Posts only the orderId. Any other state for the order is decided server-side.
     */
    @d
    @m_2("v1/order/token/startService")
    i_2<String> startService(@b("orderId") String orderId);

    /**
     * The query map decides which order's insurance options are listed.
     */
    @e("v1/order/token/getOrderInsurance")
    i_2<List<InsuranceBean>> getOrderInsuranceList(@s RequestParams paramsMap);

    /**
     * Posts the chosen insurance as form fields. The reply is a plain string.
     */
    @d
    @m_2("v1/order/token/buyInsurance")
    i_2<String> submitInsurance(@c RequestParams paramsMap);

    /**
     * Returns the same OrderListData type as getOrderList and getUnServiceOrderList, so list
     * screens can share one parser.
     */
    @e("v1/order/token/getWorkBenchOrderList")
    i_2<OrderListData> getMyOrderList(@s RequestParams paramsMap);

    /**
     * A separate path from applyDeductDeposit, although both post RequestParams and return a
     * string.
     */
    @d
    @m_2("v1/order/token/deductDeposit")
    i_2<String> deductDeposit(@c RequestParams paramsMap);

    /**
     * Reads deduction applications. Paired with deductDeposit and applyDeductDeposit for writes.
     */
    @e("v1/order/token/deductApplyDetail")
    i_2<DepositDeductBeanData> getDeductList(@s RequestParams paramsMap);

    /**
     * Query-map read of one order's deposit state.
     */
    @e("v1/order/token/getDepositDetail")
    i_2<DepositDetailBean> getDepositDetail(@s RequestParams paramsMap);

    /**
     * The v1 finish call takes the full parameter map.
     */
    @d
    @m_2("v1/order/token/finishDeposit")
    i_2<String> completeDeposit(@c RequestParams paramsMap);


    /**
     * The v2 finish call sends only orderId. It is a different request from the v1 call above, not
     * an overload of it.
     */
    @d
    @m_2("v2/order/token/finishDeposit")
    i_2<String> finishDeposit(@b("orderId") String orderId);

}
