package com.zalterix.rental.operator.module.splash;

import com.zalterix.rental.operator.module.data.bean.ProtocolBean;
import com.torvato.rx.util.RxSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import k.a.i_2;
import k.a.s.b;

public class SplashPresenter extends SplashPresenterBase {

    private b countdownDisposable;

    @Override
    protected SplashRepository createRepository() {
        return new SplashRepositoryImpl();
    }

    public void loadProtocols() {
        b disposable = mRepository.getPlatformProtocolRules()
                .J(bindLifecycle())
                .f(RxSchedulers.applySchedulers())
                .E(entity -> mView.showProtocols(entity), throwable -> {
                    List<ProtocolBean> list = defaultProtocols();
                    mView.showProtocols(list);
                });
        addDisposable(disposable);
    }

    /**
     * Returns a new list each call with the user agreement and privacy policy pages bundled in the
     * app's assets.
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

        // Stops any running countdown so two timers never tick into the same view.
        if (countdownDisposable != null) {
            countdownDisposable.g();
        }
        // Emits 0,1,...,sec mapped to sec-0...0; with sec 3 the view gets 3,2,1,0 at one-second
        // steps, then the 0 moves on.
        countdownDisposable = i_2.u(0L, 1L, TimeUnit.SECONDS)
                .I(sec + 1)
                .y(aLong -> sec - aLong)
                .J(bindLifecycle())
                .f(RxSchedulers.applySchedulers())
                .E(aLong -> mView.showCountdown(aLong.intValue()), errorConsumer());

        addDisposable(countdownDisposable);

    }
}
