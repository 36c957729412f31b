/*
 * Declares the app's HTTP calls for login and WeChat binding, SMS codes, profile, sharing and
 * promotion, banners, messages, coupons, order statistics and traffic violations. Retrofit builds
 * the implementation from the annotations, and each relative path resolves against the base URL of
 * the Retrofit instance that creates it. Each method returns an RxJava Observable that emits the
 * converted response body. Parameters go out as query maps, form fields, path segments or
 * multipart parts, depending on each method's annotations.
 */
package com.zalterix.rental.operator.api;

import com.zalterix.rental.operator.module.data.bean.AdBean;
import com.zalterix.rental.operator.module.data.bean.CouponCenterListBean;
import com.zalterix.rental.operator.module.data.bean.CouponListBean;
import com.zalterix.rental.operator.module.data.bean.InvationRecordBean;
import com.zalterix.rental.operator.module.data.bean.MessageCenterListBean;
import com.zalterix.rental.operator.module.data.bean.OrderPromotionBean;
import com.zalterix.rental.operator.module.data.bean.OrderStatistics;
import com.zalterix.rental.operator.module.data.bean.PromoteInfoBean;
import com.zalterix.rental.operator.module.data.bean.ProtocolBean;
import com.zalterix.rental.operator.module.data.bean.RecommendBean;
import com.zalterix.rental.operator.module.data.bean.RentalGuideBean;
import com.zalterix.rental.operator.module.data.bean.ShareBean;
import com.zalterix.rental.operator.module.data.bean.UserBean;
import com.zalterix.rental.operator.module.data.bean.UserPromotionBean;
import com.zalterix.rental.operator.module.data.bean.ViolationBean;
import com.zalterix.rental.operator.module.data.bean.ViolationDetailBean;
import com.torvato.net.RequestParams;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Calling a method sends nothing. The request runs only when the returned Observable is
 * subscribed, and each new subscription sends the request again.
 */
public interface UserApi {

    @GET("user/login")
    Observable<UserBean> login(@QueryMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("member/weChatLogin")
    Observable<UserBean> weChatLogin(@FieldMap RequestParams params);

    /**
     * The String result depends on the converter registered on the Retrofit instance, since this
     * method declares no parsing of its own.
     */
    @GET("user/logout")
    Observable<String> logout();

    /**
     * Sending the code is a form-encoded POST, but verifyCode below is a GET with query
     * parameters. Each call must keep its own encoding to match its endpoint.
     */
    @FormUrlEncoded
    @POST("user/send/msg")
    Observable<String> getSMSCode(@FieldMap RequestParams map);

    /**
     * The code being checked goes in the URL query string.
     */
    @GET("user/verify/msgCode")
    Observable<String> verifyCode(@QueryMap HashMap<String, String> map);

    /**
     * Both this method and getUserInfo return UserBean, but from different paths ("member/getInfo"
     * and "member/token/user/info/detail"). Callers must pick the endpoint they actually need.
     */
    @GET("member/getInfo")
    Observable<UserBean> userInfo();

    /**
     * Unlike bindWeChat, this call returns a full UserBean, so the caller gets the updated user
     * data directly.
     */
    @FormUrlEncoded
    @POST("member/bindPhone")
    Observable<UserBean> bindWechatMobile(@FieldMap RequestParams map);

    /**
     * The Object result means the response body has no fixed type here, so what is emitted depends
     * entirely on the converter.
     */
    @FormUrlEncoded
    @POST("member/token/user/info/bindWeChat")
    Observable<Object> bindWeChat(@FieldMap RequestParams map);

    @POST("member/token/user/info/untieWeChat")
    Observable<Object> unBindWeChat();

    /**
     * 获取临时URL
     */
    @GET("promote/token/getQRCode")
    Observable<String> getPromoteBarcode();

    /**
     * 获取临时URL
     */
    @GET("activity/token/invitingDetail")
    Observable<ShareBean> getShareUrl();

    /**
     * 邀请记录
     */
    @GET("activity/token/invitedRecord")
    Observable<InvationRecordBean> getInvitedRecord();

    /**
     * 获取租车指南
     */
    @GET("member/get/platformprotocolruleone/rentCarGuide")
    Observable<RentalGuideBean> getRentalGuide();

    /**
     * 获取租车协议
     */
    @GET("opn/get/tenantprotocolrules")
    Observable<List<ProtocolBean>> getPlatformProtocolRules();

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("user/update/password")
    Observable<String> updatePwd(@FieldMap RequestParams params);

    /**
     * 修改用户信息
     */
    @Multipart
    @POST("member/token/user/info/update")
    Observable<Object> updateUserInfo(
            @Part MultipartBody.Part file,
            @QueryMap HashMap<String, Integer> map
    );

    /**
     * 修改用户信息
     */
    @POST("member/token/user/info/update")
    Observable<Object> updateUserInfoNoAvatar(
            @QueryMap HashMap<String, Integer> map
    );

    /**
     * 获取用户信息
     */
    @GET("member/token/user/info/detail")
    Observable<UserBean> getUserInfo();

    /**
     * 获取banner
     */
    @GET("member/advertisement/list/{type}")
    Observable<List<AdBean>> getBanner(@Path("type") String type);

    /**
     * 商户获取车型推荐页
     */
    @GET("vehicle/getRecommendModel")
    Observable<RecommendBean> getRecommend(@QueryMap HashMap<String, String> params);

    /**
     * 推广收益列表
     */
    @GET("promote/token/getUserPromoteRecord")
    Observable<List<UserPromotionBean>> getUserPromotion(@QueryMap RequestParams params);

    /**
     * 推广订单列表
     */
    @GET("promote/token/getUserPromoteOrder")
    Observable<List<OrderPromotionBean>> getUserPromoteOrder(@QueryMap RequestParams params);

    /**
     * 获取推广信息
     */
    @GET("promote/token/promoteInfo")
    Observable<PromoteInfoBean> getPromoteInfo();

    /**
     * 获取是否有新消息
     */
    @GET("message/token/hasNewMessage")
    Observable<Boolean> getHasNewMessage();

    /**
     * 消息列表
     */
    @GET("message/token/messageList")
    Observable<MessageCenterListBean> getMessageList(@QueryMap HashMap<String, String> params);

    /**
     * 查看消息
     */
    @GET("message/token/viewMessage")
    Observable<String> viewMessage(@Query("id") String id);

    /**
     * 优惠券列表
     */
    @GET("coupon/token/memberCpnList")
    Observable<CouponListBean> getCouponList(@QueryMap HashMap<String, String> params);

    /**
     * 是否有新优惠券
     */
    @GET("coupon/token/hasNewCpn")
    Observable<String> hasNewCpn();

    /**
     * 领取优惠券
     */
    @FormUrlEncoded
    @POST("coupon/token/receive")
    Observable<String> receiveCoupon(@Field("id") String id);

    /**
     * 可领取优惠券列表
     */
    @GET("coupon/token/couponCenter")
    Observable<CouponCenterListBean> getCouponCenter(@QueryMap HashMap<String, String> params);

    /**
     * 历史优惠券列表
     */
    @GET("coupon/token/historical")
    Observable<CouponListBean> getCouponHistoryList(@QueryMap HashMap<String, String> params);

    /**
     * 订单统计
     */
    @GET("order/token/orderStatistics")
    Observable<OrderStatistics> getOrderStatistics();

    /**
     * 未处理违章
     */
    @GET("member/token/violatefind/findundeallist")
    Observable<ViolationBean> findUndeallist(@QueryMap HashMap<String, String> params);

    /**
     * 已处理违章
     */
    @GET("member/token/violatefind/finddeallist")
    Observable<ViolationBean> findDeallist(@QueryMap HashMap<String, String> params);

    /**
     * 根据违章ID查找违章信息
     */
    @GET("member/token/violatefind/one")
    Observable<ViolationDetailBean> violateFindSingle(@Query("violateID") String violateId);
}
