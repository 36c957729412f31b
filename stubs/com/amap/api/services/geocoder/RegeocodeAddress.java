// Stand-in for AMap search (com.amap.api.services): the area of a point (taken from the nearest POI of the POI
// data file) and the POIs within the query radius, nearest first.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress {

    private final PoiItem nearest;
    private final List<PoiItem> pois;

    RegeocodeAddress(PoiItem nearest, List<PoiItem> pois) {
        this.nearest = nearest;
        this.pois = pois;
    }

    public String getProvince() {
        return nearest.getProvinceName();
    }

    public String getCity() {
        return nearest.getCityName();
    }

    public String getDistrict() {
        return nearest.getAdName();
    }

    public String getAdCode() {
        return nearest.getAdCode();
    }

    public String getTownship() {
        return "";
    }

    public String getBuilding() {
        return "";
    }

    public String getFormatAddress() {
        return getProvince() + getCity() + getDistrict() + nearest.getSnippet();
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
