package com.zalterix.rental.operator;

import android.app.Application;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.torvato.core.rx.RequestErrorHandler;
import com.torvato.net.RetrofitRequestTool;
import com.torvato.utils.ContextUtils;
import com.zalterix.rental.operator.common.AppRxAction;
import com.zalterix.rental.operator.constant.AppConfig;

/**
 * The app's start-up: context for the context-less utilities, the app identity and sign key for
 * signed requests, the token-expiry action and the log adapter.
 */
public class RentalApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first so the context-less utilities such as ToastUtils have a context before
        // anything else runs.
        ContextUtils.init(this);
        // App id and sign key come from system properties with defaults. They are stored in
        // AppConfig before being handed to RetrofitRequestTool.
        AppConfig.APP_ID = System.getProperty("rental.app.id", "rental-operator");
        AppConfig.SIGN_KEY = System.getProperty("rental.sign.key", "rental-operator-sign");
        RetrofitRequestTool.setAppId(AppConfig.APP_ID);
        RetrofitRequestTool.setKey(AppConfig.SIGN_KEY);
        // Installed before any request, so request errors are passed to AppRxAction.
        RequestErrorHandler.setRxAction(new AppRxAction());
        Logger.addLogAdapter(new AndroidLogAdapter());
    }
}
