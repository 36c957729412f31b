/*
 * Drives the bind screen's two requests. requestSmsCode sends the code request, shows a success
 * toast and starts a one-second countdown that feeds showCountdown. submitBind shows a loading
 * state while binding and maps the result onto the view. Each subscription is handed to
 * addDisposable.
 */
package com.zalterix.rental.operator.module.login.bind;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.constant.AppValue;
import com.zalterix.rental.operator.module.data.bean.UserBean;
import com.torvato.rx.scheduler.RxSchedulers;
import com.torvato.core.rx.RequestErrorHandler;
import com.torvato.net.RequestError;
import com.torvato.utils.ToastUtils;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class BindMobilePresenter extends BindMobileBasePresenter {

    @Override
    protected BindMobileModel createModel() {
        return new BindMobileModelImpl();
    }

    public void submitBind(String mobile, String code, UserBean user) {
        // Loading is shown on subscribe and hidden in doFinally, so it closes after success, after
        // an error and after disposal.
        Disposable disposable = mModel.bindMobile(mobile, code, user)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(showLoadingOnSubscribe(false, 0))
                .doFinally(hideLoadingOnTerminate())
                .subscribe(bean -> mView.showBindSuccess(), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors are handled in this order. Connection failures get the network
                        // toast. A RequestError whose code counts as an invalid token triggers the
                        // token action, but only while the view still has an activity context.
                        // Return code 30002 opens the error dialog with the server message. Any
                        // other error is shown as a toast and its stack trace is printed.
                        if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
                            ToastUtils.showNetworkError();
                        } else if (throwable instanceof RequestError) {
                            final RequestError requestError = ((RequestError) throwable);
                            if (RequestErrorHandler.isTokenInvalid(requestError.getReturnCode()) && mView.getActivityContext() != null) {
                                RequestErrorHandler.getInstance().tokenInvalidAction(mView.getActivityContext(), requestError);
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
        // Composed with bindToLifecycle before the schedulers. On success it shows a toast with
        // text read through the view's activity context, then starts the cooldown.
        Disposable disposable = mModel.sendSmsCode(mobile)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(bean -> {
                    ToastUtils.showShort(mView.getActivityContext().getString(R.string.success_authCode));
                    startCountdown(AppValue.COOLING_TIME_COUNT);
                }, getErrorConsumer());

        addDisposable(disposable);
    }

    private void startCountdown(int second) {
        // Emits at once and then every second. take(second + 1) with map(second - n) counts down
        // inclusively: second = 3 yields 3, 2, 1, 0. The final 0 makes the view enable its code
        // button again.
        Disposable disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(second + 1)
                .map(aLong -> second - aLong)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(aLong -> mView.showCountdown(aLong.intValue()), getErrorConsumer());

        addDisposable(disposable);
    }
}
