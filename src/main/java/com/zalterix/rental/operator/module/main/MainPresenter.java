/*
 * Asks the server whether the app needs an update and, if it does, shows the update dialog in the
 * view's context.
 */
package com.zalterix.rental.operator.module.main;

import com.zalterix.rental.operator.util.AppUpdateHelper;
import com.torvato.rx.scheduler.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class MainPresenter extends MainBasePresenter {

    @Override
    protected AppVersionApi createModel() {
        return new AppVersionApiImpl();
    }

    /**
     * 检查版本
     */
    public void checkAppVersion(String versionName) {
        // The request is tied to the view through bindToLifecycle, and it is also registered below
        // with addDisposable.
        Disposable disposable = mModel.checkVersion(versionName)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(bean -> {
                    // Only an isNeed value of 1 shows the dialog; a null bean or any other value
                    // does nothing.
                    if (bean != null && bean.getIsNeed() == 1) {
                        AppUpdateHelper updateHelper = new AppUpdateHelper();
                        updateHelper.showUpdateDialog(mView.getActivityContext(), bean);
                    }
                }, getErrorConsumer());
        addDisposable(disposable);
    }
}
