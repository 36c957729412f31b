/*
 * Creates the Retrofit UserApi once and maps each account call onto it one to one, returning the
 * API's Observable untouched. It adds no caching, session writes or error handling; those belong
 * to the caller. In this code, UserRepository is the class that builds it.
 */
package com.zalterix.rental.operator.common.data.user;

import com.zalterix.rental.client.api.ApiConstants;
import com.zalterix.rental.operator.api.UserApi;
import com.zalterix.rental.operator.module.data.bean.MessageCenterListBean;
import com.zalterix.rental.operator.module.data.bean.OrderPromotionBean;
import com.zalterix.rental.operator.module.data.bean.PromoteInfoBean;
import com.zalterix.rental.operator.module.data.bean.ProtocolBean;
import com.zalterix.rental.operator.module.data.bean.UserBean;
import com.zalterix.rental.operator.module.data.bean.UserPromotionBean;
import com.torvato.net.RequestParams;
import com.torvato.net.RetrofitUtil;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

/**
 *  用户数据获取类
 */
public class UserService {

    /**
     * Package-private and not final. It is assigned once in the constructor and read by every
     * method.
     */
    UserApi api;

    protected UserService() {
        // The base URL is ApiConstants.URL.HOST followed by ApiConstants.URL.RENTAL, so changing
        // either constant moves every UserApi path.
        api = RetrofitUtil.get().getService(ApiConstants.URL.HOST + ApiConstants.URL.RENTAL,
                UserApi.class);
    }

    /**
     * 登录
     */
    public Observable<UserBean> login(HashMap<String, String> params) {
        // Returns the API Observable as is, so the request is only sent once the repository's
        // wrapped stream is subscribed.
        return api.login(params);
    }

    public Observable<String> logout() {
        return api.logout();
    }

    /**
     * 获取验证码
     */
    public Observable<String> sendSmsCode(RequestParams params) {
        // Several methods call an API member by a different name: getSMSCode here, and updatePwd,
        // getUserPromoteOrder and getUserPromotion below. Search by the API name when tracing a
        // request.
        return api.getSMSCode(params);
    }

    /**
     * 绑定微信手机号
     */
    public Observable<UserBean> bindWechatMobile(RequestParams params, UserBean localUserBean) {
        return api.bindWechatMobile(params);
    }

    /**
     * 消息通知列表
     */
    public Observable<MessageCenterListBean> getMessageList(RequestParams paramsMap) {
        return api.getMessageList(paramsMap);
    }

    /**
     * 通知详情
     */
    public Observable<String> viewMessage(String id) {
        return api.viewMessage(id);
    }

    /**
     * 验证验证码
     */
    public Observable<String> verifyCode(RequestParams params) {
        return api.verifyCode(params);
    }

    /**
     * 更新密码
     */
    public Observable<String> updatePassword(RequestParams params) {
        return api.updatePwd(params);
    }

    /**
     * 获取推广信息
     */
    public Observable<PromoteInfoBean> getPromoteInfo() {
        return api.getPromoteInfo();
    }

    /**
     * 用户推广的订单
     */
    public Observable<List<OrderPromotionBean>> getUserPromoteOrders(RequestParams params) {
        return api.getUserPromoteOrder(params);
    }

    /**
     * 用户推广的用户列表
     */
    public Observable<List<UserPromotionBean>> getUserPromotions(RequestParams paramsMap) {
        return api.getUserPromotion(paramsMap);
    }

    /**
     * 获取推广二维码
     */
    public Observable<String> getPromoteBarcode() {
        return api.getPromoteBarcode();
    }


    /**
     * 费用规则(平台合规协议)
     */
    public Observable<List<ProtocolBean>> getPlatformProtocolRules() {
        return api.getPlatformProtocolRules();
    }

}
