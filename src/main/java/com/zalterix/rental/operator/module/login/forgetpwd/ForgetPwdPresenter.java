package com.zalterix.rental.operator.module.login.forgetpwd;

import com.zalterix.rental.operator.R;
import com.torvato.common.net.RxSchedulers;
import com.torvato.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

import k.a.i_2;
import k.a.s.b;

public class ForgetPwdPresenter extends ForgetPwdBasePresenter {

    @Override
    protected ForgetPwdModel createModel() {
        return new ForgetPwdModelImpl();
    }

    public void requestCode(String mobile,String account) {
        // Shows loading during the request; the countdown starts only after the server accepts it.
        b disposable = mModel.sendCode(mobile,account)
                .f(RxSchedulers.mainThread())
                .l(showLoading(false, 0))
                .h(dismissLoading())
                .E(bean -> {
                    ToastUtils.showShort(mView.getActivityContext().getString(R.string.success_authCode));
                    startCountdown(60);
                }, handleError());

        addDisposable(disposable);
    }

    public void submitVerification(String account,String mobile, String code) {
        b disposable = mModel.verifyCode(account,mobile, code)
                .f(RxSchedulers.mainThread())
                .l(showLoading(false, 0))
                .h(dismissLoading())
                .E(bean -> mView.navigateToUpdatePwd(), handleError());
        addDisposable(disposable);
    }

    private void startCountdown(int second) {
        // Emits for 60 down to 0 inclusive; the final 0 re-enables the code button.
        b disposable = i_2.u(0, 1, TimeUnit.SECONDS)
                .I(second + 1)
                .y(aLong -> second - aLong)
                .J(bindToLifecycle())
                .f(RxSchedulers.mainThread())
                .E(aLong -> mView.showCountdown(aLong.intValue()), handleError());

        addDisposable(disposable);
    }
}
