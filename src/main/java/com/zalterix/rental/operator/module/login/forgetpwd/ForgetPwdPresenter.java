/*
 * Runs the recovery requests. requestCode shows a loading state, shows a success toast and starts
 * a one-second countdown into showCountdown. submitVerification shows a loading state and calls
 * navigateToUpdatePwd on success. Errors in all three chains go to the base getErrorConsumer, and
 * each disposable goes to addDisposable.
 */
package com.zalterix.rental.operator.module.login.forgetpwd;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.constant.AppValue;
import com.torvato.rx.scheduler.RxSchedulers;
import com.torvato.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class ForgetPwdPresenter extends ForgetPwdBasePresenter {

    @Override
    protected ForgetPwdModel createModel() {
        return new ForgetPwdModelImpl();
    }

    public void requestCode(String mobile,String account) {
        // Not composed with bindToLifecycle, unlike the countdown. Loading is hidden in doFinally
        // after success, after an error or after disposal.
        Disposable disposable = mModel.sendCode(mobile,account)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(showLoadingOnSubscribe(false, 0))
                .doFinally(hideLoadingOnTerminate())
                .subscribe(bean -> {
                    ToastUtils.showShort(mView.getActivityContext().getString(R.string.success_authCode));
                    startCountdown(AppValue.COOLING_TIME_COUNT);
                }, getErrorConsumer());

        addDisposable(disposable);
    }

    public void submitVerification(String account,String mobile, String code) {
        Disposable disposable = mModel.verifyCode(account,mobile, code)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(showLoadingOnSubscribe(false, 0))
                .doFinally(hideLoadingOnTerminate())
                .subscribe(bean -> mView.navigateToUpdatePwd(), getErrorConsumer());
        addDisposable(disposable);
    }

    private void startCountdown(int second) {
        // Counts down inclusively from second to 0, one value per second starting at once: second
        // = 2 gives 2, 1, 0. The last 0 enables the code button again.
        Disposable disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(second + 1)
                .map(aLong -> second - aLong)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(aLong -> mView.showCountdown(aLong.intValue()), getErrorConsumer());

        addDisposable(disposable);
    }
}
