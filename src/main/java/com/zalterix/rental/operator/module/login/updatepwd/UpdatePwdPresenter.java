/*
 * Runs the password-change request in the background and tells the view when it succeeds.
 */
package com.zalterix.rental.operator.module.login.updatepwd;

import com.torvato.rx.scheduler.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class UpdatePwdPresenter extends UpdatePwdBasePresenter {

    @Override
    protected UpdatePwdApi createModel() {
        return new UpdatePwdApiImpl();
    }

    public void updatePassword(String account, String mobile, String newPwd) {
        // The loading indicator appears on subscribe and is hidden in doFinally, which runs after
        // success, error or disposal. The reply string is ignored, and errors go to the shared
        // error consumer.
        Disposable disposable = mModel.updatePassword(account, mobile, newPwd)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(showLoadingOnSubscribe(false, 0L))
                .doFinally(hideLoadingOnTerminate())
                .subscribe(bean -> mView.onUpdateSuccess(), getErrorConsumer());
        // Registered here so that the base presenter can dispose of the request.
        addDisposable(disposable);
    }
}
