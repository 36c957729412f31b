// Stand-in for AMap location (com.amap.api.location): startLocation reports, on the main thread, the position
// in the system property rental.device.location ("lat,lng", default 24.4801,118.0899); an unreadable value
// is reported as error 1.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    public static final String DEVICE_LOCATION = "rental.device.location";
    private static final String DEFAULT_LOCATION = "24.4801,118.0899";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    /**
     * Ignored here, while AMap applies the option's mode, once-only fixing and timeout.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    /**
     * Unlike AMap, which locates the device, this stub posts one fix per start, read from the
     * system property.
     */
    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (!started || listener == null) {
                return;
            }
            started = false;
            listener.onLocationChanged(readLocation());
        });
    }

    public void stopLocation() {
        started = false;
    }

    private static AMapLocation readLocation() {
        String value = System.getProperty(DEVICE_LOCATION, DEFAULT_LOCATION);
        try {
            String[] parts = value.split(",");
            return new AMapLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()), 0, "success");
        } catch (RuntimeException e) {
            return new AMapLocation(0, 0, 1, "定位参数错误: " + value);
        }
    }
}
