/*
 * Wraps an AMapLocationClient as an RxJava Observable that emits one location fix and completes,
 * or else errors. Each subscription installs a Listener that is both the location callback and the
 * Disposable. The first callback and a dispose from downstream therefore stop the client through
 * the same path.
 */
package com.zalterix.rental.operator.util.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 单次定位：订阅时开始定位，收到结果后发出并结束，取消订阅时停止定位
 */
class LocationObservable extends Observable<AMapLocation> {

    private final AMapLocationClient client;

    LocationObservable(AMapLocationClient client) {
        this.client = client;
    }

    @Override
    protected void subscribeActual(Observer<? super AMapLocation> observer) {
        // onSubscribe runs before locating starts, so a subscriber can dispose before any callback
        // arrives.
        Listener listener = new Listener(client, observer);
        observer.onSubscribe(listener);
        client.setLocationListener(listener);
        client.startLocation();
    }

    static final class Listener implements AMapLocationListener, Disposable {
        private final AMapLocationClient client;
        private final Observer<? super AMapLocation> observer;
        /**
         * volatile, so a dispose on one thread is seen by a callback running on another.
         */
        private volatile boolean disposed;

        Listener(AMapLocationClient client, Observer<? super AMapLocation> observer) {
            this.client = client;
            this.observer = observer;
        }

        @Override
        public void onLocationChanged(AMapLocation location) {
            if (disposed) {
                return;
            }
            // Disposing first stops locating and unregisters this listener, so at most one value
            // or error reaches the observer even if more callbacks arrive.
            dispose();
            // Error code 0 counts as success. Any other code, or a null location, becomes onError
            // with the client's error text or a fixed message.
            if (location != null && location.getErrorCode() == 0) {
                observer.onNext(location);
                observer.onComplete();
            } else {
                observer.onError(new Throwable(location == null ? "定位失败" : location.getErrorInfo()));
            }
        }

        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;
                client.stopLocation();
                client.unRegisterLocationListener(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
