package com.zalterix.rental.operator.module.login.bind;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.UserBean;
import com.torvato.common.net.RxSchedulers;
import com.torvato.common.net.TokenManager;
import com.torvato.net.RequestError;
import com.torvato.utils.ToastUtils;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import k.a.i_2;
import k.a.s.b;
import k.a.u.c;

public class BindMobilePresenter extends BindMobileBasePresenter {

    @Override
    protected BindMobileModel createModel() {
        return new BindMobileModelImpl();
    }

    public void submitBind(String mobile, String code, UserBean user) {
        // Unlike requestSmsCode, this chain is not bound to the lifecycle; it relies on
        // addDisposable for cleanup.
        b disposable = mModel.bindMobile(mobile, code, user)
                .f(RxSchedulers.mainThread())
                .l(showLoading(false, 0))
                .h(dismissLoading())
                .E(bean -> mView.showBindSuccess(), new c<Throwable>() {
                    @Override
                    public void a(Throwable throwable) {
                        if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
                            ToastUtils.showNetworkError();
                        } else if (throwable instanceof RequestError) {
                            final RequestError requestError = ((RequestError) throwable);
                            // Token errors are handed off only while an activity context is still
                            // present.
                            if (TokenManager.isTokenInvalid(requestError.getReturnCode()) && mView.getActivityContext() != null) {
                                TokenManager.getInstance().tokenInvalidAction(mView.getActivityContext(), requestError);
                            } else if (requestError.getReturnCode() == 30002) {
                                mView.showErrorDialog(requestError.getMessage());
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

                    }
                });

        addDisposable(disposable);
    }

    public void requestSmsCode(String mobile) {
        b disposable = mModel.sendSmsCode(mobile)
                .J(bindToLifecycle())
                .f(RxSchedulers.mainThread())
                .E(bean -> {
                    ToastUtils.showShort(mView.getActivityContext().getString(R.string.success_authCode));
                    startCountdown(60);
                }, handleError());

        addDisposable(disposable);
    }

    private void startCountdown(int second) {
        // Emits 0..second, mapped to second..0; for 60, that is 61 ticks showing 60 down to 0.
        b disposable = i_2.u(0, 1, TimeUnit.SECONDS)
                .I(second + 1)
                .y(aLong -> second - aLong)
                .J(bindToLifecycle())
                .f(RxSchedulers.mainThread())
                .E(aLong -> mView.showCountdown(aLong.intValue()), handleError());

        addDisposable(disposable);
    }
}
