// Stand-in for AMap location (com.amap.api.location): a device fix needs the vendor's servers and a device,
// so the client reports the position set in the system property rental.device.location.
package com.amap.api.location;

public class AMapLocation {

    private final double latitude;
    private final double longitude;
    private final int errorCode;
    private final String errorInfo;

    AMapLocation(double latitude, double longitude, int errorCode, String errorInfo) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    @Override
    public String toString() {
        return "latitude=" + latitude + "#longitude=" + longitude + "#errorCode=" + errorCode + "#errorInfo=" + errorInfo;
    }
}
