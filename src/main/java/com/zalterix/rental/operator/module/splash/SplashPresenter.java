/*
 * Drives the splash screen. It loads the protocol rules and substitutes two bundled asset pages
 * when the request fails. It also runs a one-second countdown that reports each remaining second
 * to the view, and it keeps only one countdown running at a time.
 */
package com.zalterix.rental.operator.module.splash;

import com.zalterix.rental.operator.module.data.bean.ProtocolBean;
import com.torvato.rx.scheduler.RxSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class SplashPresenter extends SplashPresenterBase {

    private Disposable countdownDisposable;

    @Override
    protected SplashRepository createModel() {
        return new SplashRepositoryImpl();
    }

    public void loadProtocols() {
        Disposable disposable = mModel.getPlatformProtocolRules()
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(entity -> mView.showProtocols(entity), throwable -> {
                    List<ProtocolBean> list = defaultProtocols();
                    mView.showProtocols(list);
                });
        addDisposable(disposable);
    }

    /**
     * Builds a new list on each call with a user agreement entry and a privacy agreement entry,
     * both pointing at HTML files in the app's assets.
     */
    public List<ProtocolBean> defaultProtocols() {
        List<ProtocolBean> list = new ArrayList<>();
        ProtocolBean b1 = new ProtocolBean();
        b1.setTitle("用户协议");
        b1.setUrl("file:///android_asset/user_protocol.html");
        list.add(b1);

        ProtocolBean b2 = new ProtocolBean();
        b2.setTitle("隐私协议");
        b2.setUrl("file:///android_asset/private_protocol.html");
        list.add(b2);
        return list;
    }

    public void startCountdown(int sec) {

        // Disposes any earlier countdown so that a restart does not leave two timers calling
        // showCountdown.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        // interval emits 0, 1, 2… starting immediately. take(sec + 1) keeps sec + 1 ticks, and map
        // turns each tick into the remaining seconds. So sec = 5 yields 5, 4, 3, 2, 1, 0 over five
        // seconds.
        countdownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(sec + 1)
                .map(aLong -> sec - aLong)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(aLong -> mView.showCountdown(aLong.intValue()), getErrorConsumer());

        addDisposable(countdownDisposable);

    }
}
