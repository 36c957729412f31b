/*
 * Drives the login page's three requests: login, customer-service lookup and app update check.
 * Each one subscribes to a LoginModelImpl Observable on the schedulers from
 * RxSchedulers.applySchedulers, and each subscription is registered with addDisposable. Login
 * errors are sorted by type and return code. Network failures show a toast, invalid tokens trigger
 * tokenInvalidAction, code 30013 starts the customer-service flow through the view, and anything
 * else toasts its message. The other two requests use bindToLifecycle and the shared error
 * consumer.
 */
package com.zalterix.rental.operator.module.login;

import com.zalterix.rental.operator.util.AppUpdateHelper;
import com.torvato.core.rx.RequestErrorHandler;
import com.torvato.rx.scheduler.RxSchedulers;
import com.torvato.net.RequestError;
import com.torvato.utils.ToastUtils;

import java.net.ConnectException;
import java.net.UnknownHostException;

import io.reactivex.disposables.Disposable;

/** 登录逻辑处理类 */
public class LoginPresenter extends LoginBasePresenter {

    @Override
    protected LoginModel createModel() {
        return new LoginModelImpl();
    }

    /**
     * 登录
     */
    public void login(final String account, final String password) {
        // The loading indicator appears on subscribe and is hidden in doFinally, which covers
        // success, error and disposal alike.
        Disposable disposable =
                mModel
                        .login(account, password)
                        .compose(RxSchedulers.applySchedulers())
                        .doOnSubscribe(showLoadingOnSubscribe(false, 0L))
                        .doFinally(hideLoadingOnTerminate())
                        .subscribe(
                                userBean -> mView.onLoginSuccess(userBean),
                                throwable -> {
                                    // Connection refusal and DNS failure both count as network
                                    // errors and get the generic network toast.
                                    if (throwable instanceof ConnectException
                                            || throwable instanceof UnknownHostException) {
                                        // 网络无法连接
                                        ToastUtils.showNetworkError();
                                    } else if (throwable instanceof RequestError) {
                                        RequestError requestError = (RequestError) throwable;
                                        // The token-expiry handling runs only when an activity
                                        // context is available. Without one, the error falls
                                        // through to the return-code checks.
                                        if (RequestErrorHandler.isTokenInvalid(requestError.getReturnCode())
                                                && mView.getActivityContext() != null) {
                                            // 授权过期退出登录
                                            RequestErrorHandler.getInstance().tokenInvalidAction(mView.getActivityContext(), requestError);
                                        } else if (requestError.getReturnCode() == 30013) {
                                            // 请联系客服
                                            mView.onContactServiceRequired(requestError.getMessage());
                                        } else {
                                            if (mView != null) {
                                                mView.showShortToast(throwable.getMessage());
                                            }
                                            throwable.printStackTrace();
                                        }
                                    } else {
                                        if (mView != null) {
                                            mView.showShortToast(throwable.getMessage());
                                        }
                                        throwable.printStackTrace();
                                    }
                                });
        // Registering the subscription lets the base presenter dispose it together with the
        // others.
        addDisposable(disposable);
    }

    /**
     * 查询联系客服信息
     *
     * @param message 当前页面错误提示信息
     */
    public void loadCustomerService(String message) {
        Disposable disposable =
                mModel
                        .getCustomerService()
                        .compose(bindToLifecycle())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(data -> mView.showCustomerServiceDialog(data, message), getErrorConsumer());
        addDisposable(disposable);
    }

    /**
     * 版本更新
     *
     * @param versionName 当前版本名称
     */
    public void checkAppVersion(String versionName) {
        Disposable disposable =
                mModel
                        .checkVersion(versionName)
                        .compose(bindToLifecycle())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(
                                updateBean -> {
                                    // 有版本更新
                                    if (updateBean != null && updateBean.getIsNeed() == 1) {
                                        AppUpdateHelper updateHelper = new AppUpdateHelper();
                                        updateHelper.showUpdateDialog(mView.getActivityContext(), updateBean);
                                    }
                                },
                                getErrorConsumer());
        addDisposable(disposable);
    }
}
