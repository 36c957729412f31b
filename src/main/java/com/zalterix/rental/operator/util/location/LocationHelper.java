/*
 * Builds a configured AMap location client and hands out single location fixes as an RxJava
 * Observable. Builder starts from fixed defaults, and build() passes the builder itself to the
 * private constructor, which copies each setting into one AMapLocationClientOption. The resulting
 * client is kept for the helper's lifetime, and locate() wraps that same client in a new
 * LocationObservable on every call.
 */
package com.zalterix.rental.operator.util.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import io.reactivex.Observable;

public class LocationHelper {

    private AMapLocationClient client;

    private LocationHelper(Context context, Builder builder) {
        // Uses the application context, so the client does not keep a reference to whichever
        // context the caller passed in.
        client = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        // One-shot mode is always forced on. The cache flag set in this chain is overwritten below
        // by builder.cacheEnable, so the builder's value (false by default) is what takes effect.
        option
                .setLocationMode(builder.locationMode)
                .setOnceLocation(true)
                .setLocationCacheEnable(true)
                .setNeedAddress(builder.needAddress);
        //设置是否开启模拟GPS定位
        option.setMockEnable(builder.mockEnable);
        //设置是否开启wifi扫描
        option.setWifiScan(builder.wifiScan);
        //设置网络请求超时时间
        option.setHttpTimeOut(builder.httpTimeout);
        //设置是否开启缓存
        option.setLocationCacheEnable(builder.cacheEnable);
        //判断是否需要等待最新生成的定位，默认不等待
        option.setOnceLocationLatest(builder.onceLatest);
        client.setLocationOption(option);
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * Each call returns a fresh observable, but all of them share the one client and the option
     * fixed at construction.
     */
    public Observable<AMapLocation> locate() {
        return new LocationObservable(client);
    }

    public static class Builder {
        private Context context;
        private AMapLocationClientOption.AMapLocationMode locationMode;
        private boolean needAddress;
        private boolean wifiScan;
        private boolean onceLatest;
        private long httpTimeout;
        private boolean mockEnable;
        private boolean cacheEnable;

        /**
         * Defaults are battery-saving mode, address lookup on, Wi-Fi scan on, a 5000 ms HTTP
         * timeout, mock GPS off, cache off, and no waiting for the latest fix.
         */
        private Builder(Context context) {
            this.context = context;
            locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving;
            needAddress = true;
            wifiScan = true;
            onceLatest = false;
            httpTimeout = 5000;
            mockEnable = false;
            cacheEnable = false;
        }

        public LocationHelper build() {
            return new LocationHelper(context, this);
        }
    }
}
