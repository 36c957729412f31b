/*
 * Declares Retrofit endpoints used across screens: store and brand lookups, the openable city
 * list, the version check, fare details, sharing IDs and QR codes, the electronic-contract steps,
 * image upload, help content and system configuration. Methods that take RequestParams pass it to
 * @QueryMap for GET or to @FieldMap for form-encoded POST, so each entry becomes one query
 * parameter or one form field. Every call returns a cold RxJava Observable: the request runs on
 * subscribe, and runs again on each new subscription.
 */
package com.zalterix.rental.operator.api;

import com.zalterix.rental.operator.module.data.bean.BrandModelBean;
import com.zalterix.rental.operator.module.data.bean.CarBrandModelBeanData;
import com.zalterix.rental.operator.module.data.bean.CityListBean;
import com.zalterix.rental.operator.module.data.bean.CommonProblemBean;
import com.zalterix.rental.operator.module.data.bean.ContractListData;
import com.zalterix.rental.operator.module.data.bean.CustomerServiceBean;
import com.zalterix.rental.operator.module.data.bean.MiniProgramShareBean;
import com.zalterix.rental.operator.module.data.bean.OpenAreaListBean;
import com.zalterix.rental.operator.module.data.bean.OrderDetailFareBean;
import com.zalterix.rental.operator.module.data.bean.OrderTemplateBean;
import com.zalterix.rental.operator.module.data.bean.StoreBean;
import com.zalterix.rental.operator.module.data.bean.StoreListBeanData;
import com.zalterix.rental.operator.module.data.bean.SystemBean;
import com.zalterix.rental.operator.module.data.bean.TemplateBean;
import com.zalterix.rental.operator.module.data.bean.UpdateBean;
import com.torvato.net.RequestParams;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CommonApi {

    /**
     * Takes no arguments and returns the list directly. getCarList below instead accepts filters
     * and wraps its brand models in a CarBrandModelBeanData object.
     */
    @GET("v1/store/token/getBrandModelsByStoreI")
    Observable<List<BrandModelBean>> getBrandModel();

    /**
     * 获取车辆（品牌）列表
     */
    @GET("v1/vehicle/token/getBrandModels")
    Observable<CarBrandModelBeanData> getCarList(@QueryMap RequestParams params);

    // 搜索门店
    @GET("v1/store/token/searchStoreStation")
    Observable<List<StoreBean>> searchStoreList(@QueryMap RequestParams params);

    //获取门店信息
    @GET("v1/store/token/storeInfo")
    Observable<StoreBean> getStoreInfo();

    // 获取可开通城市列表
    @GET("v1/opn/token/opnOperateArea/list")
    Observable<CityListBean> getOpenCityList();

    // 获取门店列表
    @GET("v1/store/token/listFranchiseeCompanyStoreStation")
    Observable<List<StoreListBeanData>> getStoreList(@QueryMap RequestParams params);

    // 版本检测
    @GET("v1/version/getVersion/1")
    Observable<UpdateBean> checkVersion(@Query("appVersion") String appVersion);

    // 获取费用明细
    @GET("v1/order/token/getOrderFareDetail")
    Observable<OrderDetailFareBean> getFareDetail(@QueryMap RequestParams params);

    /**
     * 获取分享所需要的ID
     */
    @GET("v1/vehicle/token/getOrderShareParameterId")
    Observable<MiniProgramShareBean> getShareId(@QueryMap RequestParams params);

    /**
     * 获取二维码
     */
    @GET("v1/vehicle/token/getModelQRCode")
    Observable<MiniProgramShareBean> getShareQrCode(@QueryMap RequestParams params);

    //下单（一键下单）
    @GET("v1/vehicle/token/getOneClickOrderShareParameterId")
    Observable<MiniProgramShareBean> submitOrder(@QueryMap RequestParams params);

    // 发起签署
    @FormUrlEncoded
    @POST("v1/econtract/token/initiateEcontract")
    Observable<String> startSign(@FieldMap RequestParams params);

    //撤销暂存
    @FormUrlEncoded
    @POST("v1/econtract/token/withdrawEcontract")
    Observable<String> submitWithdraw(@FieldMap RequestParams params);

    //获取合同模版
    @GET("v1/econtract/token/getTemplate")
    Observable<List<TemplateBean>> getTemplateList(@QueryMap RequestParams params);

    //订单合同模版
    @FormUrlEncoded
    @POST("v1/econtract/token/fillTemplate")
    Observable<OrderTemplateBean> fillTemplate(@FieldMap RequestParams params);

    // 合同列表
    @GET("v1/econtract/token/getEcontractList")
    Observable<ContractListData> getContractList(@QueryMap RequestParams params);

    // 上传图片
    @Multipart
    @POST("v1/upload/token/uploadImg")
    Observable<String> uploadImg(@Part MultipartBody.Part file);

    // 常见问题列表
    @GET("v1/opn/tag/problem/list")
    Observable<List<CommonProblemBean>> getCommonProblemList();

    // 客服联系方式
    @GET("v1/opn/get/contactservice")
    Observable<List<CustomerServiceBean>> getCustomerService();

    // 系统配置列表
    @GET("v1/franchisee/token/sys/config/list")
    Observable<SystemBean> getSysList();

    /**
     * Loads the recommended open areas for the given adcode, which is placed in the URL path.
     * Retrofit URL-encodes the value and throws if it is null, so callers must always supply one.
     */
    @GET("v1/member/recommentArea/list/{adcode}")
    Observable<OpenAreaListBean> getOpenAreaList(@Path("adcode") String adcode);

    /**
     * Returns the server reply as a plain String rather than a bean, so working out whether new
     * messages exist is left to the caller.
     */
    @GET("v1/message/token/hasNewMessage")
    Observable<String> getUnreadMessage();

    /**
     * Uses the same path name as startSign but under the v2 prefix. Both post form fields, so keep
     * the two distinct when changing the signing flow.
     */
    @FormUrlEncoded
    @POST("v2/econtract/token/initiateEcontract")
    Observable<String> startOrderSign(@FieldMap RequestParams paramsMap);

}
