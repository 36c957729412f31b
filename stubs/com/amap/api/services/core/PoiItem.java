// Stand-in for AMap search (com.amap.api.services): one point of interest from the POI data file
// stubs/com/amap/pois.json; distance is in metres from the reverse-geocoded point.
package com.amap.api.services.core;

import com.alibaba.fastjson.JSONObject;

public class PoiItem {

    final JSONObject poi;
    private int distance;

    PoiItem(JSONObject poi) {
        this.poi = poi;
    }

    public String getPoiId() {
        return poi.getString("id");
    }

    public String getTitle() {
        return poi.getString("name");
    }

    public String getSnippet() {
        return poi.getString("address");
    }

    public String getProvinceName() {
        return poi.getString("province");
    }

    public String getCityName() {
        return poi.getString("city");
    }

    public String getAdName() {
        return poi.getString("district");
    }

    public String getAdCode() {
        return poi.getString("adcode");
    }

    public LatLonPoint getLatLonPoint() {
        return new LatLonPoint(poi.getDoubleValue("lat"), poi.getDoubleValue("lng"));
    }

    public int getDistance() {
        return distance;
    }

    void setDistance(int distance) {
        this.distance = distance;
    }
}
