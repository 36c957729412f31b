/*
 * Exposes user and account calls to the app as RxJava Observables, adding session bookkeeping to
 * the calls that change login state. Requests go through a UserService. login and bindWechatMobile
 * write the returned token into a SessionStore as each response passes through, and login also
 * writes the user. logout wipes the session when its stream ends. The other methods forward
 * straight to the service without touching the session.
 */
package com.zalterix.rental.operator.common.data.user;

import com.zalterix.rental.operator.module.data.bean.MessageCenterListBean;
import com.zalterix.rental.operator.module.data.bean.OrderPromotionBean;
import com.zalterix.rental.operator.module.data.bean.PromoteInfoBean;
import com.zalterix.rental.operator.module.data.bean.ProtocolBean;
import com.zalterix.rental.operator.module.data.bean.UserBean;
import com.zalterix.rental.operator.module.data.bean.UserPromotionBean;
import com.torvato.net.RequestParams;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Action;

public class UserRepository {
    private UserService userService;
    private SessionStore sessionStore;

    /**
     * volatile ensures other threads never see a half-built instance assigned in getInstance. The
     * double-checked locking below relies on that guarantee.
     */
    private static volatile UserRepository instance;

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static UserRepository getInstance() {
        if (instance == null) {
            synchronized (UserRepository.class) {
                if (instance == null) {
                    instance = new UserRepository();
                }
            }
        }
        return instance;
    }

    private UserRepository() {
        sessionStore = new SessionStore();
        userService = new UserService();
    }

    public boolean isLoggedIn() {
        return sessionStore.hasToken();
    }

    public void clearSession() {
        sessionStore.clear();
    }

    /**
     * 登录
     */
    public Observable<UserBean> login(HashMap<String, String> params) {
        // Saving happens in doOnNext, so it runs only when a subscriber receives a response. An
        // error emits nothing and leaves the session untouched.
        return userService
                .login(params)
                .doOnNext(userBean -> {
                    // saveToken is followed by saveUser, which stores the same token again along
                    // with the user object and the push alias.
                    if (userBean != null) {
                        sessionStore.saveToken(userBean.getToken());
                        sessionStore.saveUser(userBean);
                    }
                });
    }

    public Observable<String> logout() {
        // The stored token and user are cleared inside the action handed to doFinally, not before the
        // request is built.
        return userService.logout()
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        // doFinally also runs on error and on disposal. The local session is
                        // therefore cleared even when the server call fails or the subscriber
                        // disposes early.
                        sessionStore.clear();
                    }
                });
    }

    /**
     * 获取验证码
     */
    public Observable<String> sendSmsCode(RequestParams params) {
        // This and the remaining methods forward to UserService unchanged and leave the session
        // alone.
        return userService.sendSmsCode(params);
    }

    /**
     * 绑定微信手机号
     */
    public Observable<UserBean> bindWechatMobile(RequestParams params, UserBean localUserBean) {
        return userService.bindWechatMobile(params, localUserBean)
                .doOnNext(userBean -> {
                    // Only the token is refreshed here. The stored user object and push alias keep
                    // whatever saveUser last wrote.
                    if (userBean != null) {
                        sessionStore.saveToken(userBean.getToken());
                    }
                });
    }

    /**
     * 消息通知列表
     */
    public Observable<MessageCenterListBean> getMessageList(RequestParams paramsMap) {
        return userService.getMessageList(paramsMap);
    }

    /**
     * 通知详情
     */
    public Observable<String> viewMessage(String id) {
        return userService.viewMessage(id);
    }

    /**
     * 验证验证码
     */
    public Observable<String> verifyCode(RequestParams params) {
        return userService.verifyCode(params);
    }

    /**
     * 更新密码
     */
    public Observable<String> updatePassword(RequestParams params) {
        return userService.updatePassword(params);
    }

    /**
     * 获取推广信息
     */
    public Observable<PromoteInfoBean> getPromoteInfo() {
        return userService.getPromoteInfo();
    }

    /**
     * 用户推广的订单
     */
    public Observable<List<OrderPromotionBean>> getUserPromoteOrders(RequestParams params) {
        return userService.getUserPromoteOrders(params);
    }

    /**
     * 用户推广的用户列表
     */
    public Observable<List<UserPromotionBean>> getUserPromotions(RequestParams paramsMap) {
        return userService.getUserPromotions(paramsMap);
    }

    /**
     * 获取推广二维码
     */
    public Observable<String> getPromoteBarcode() {
        return userService.getPromoteBarcode();
    }

    /**
     * 费用规则(平台合规协议)
     */
    public Observable<List<ProtocolBean>> getPlatformProtocolRules() {
        return userService.getPlatformProtocolRules();
    }

}
