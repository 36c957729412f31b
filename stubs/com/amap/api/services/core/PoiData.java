// Stand-in for AMap search (com.amap.api.services): reads the POI data file stubs/com/amap/pois.json (from the
// classpath) that keyword search and reverse geocoding run over.
package com.amap.api.services.core;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiData {

    private static List<PoiItem> pois;

    private static synchronized List<PoiItem> all() {
        if (pois == null) {
            try (InputStream in = PoiData.class.getResourceAsStream("/com/amap/pois.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                JSONArray array = JSON.parseArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
                List<PoiItem> list = new ArrayList<>();
                for (int i = 0; i < array.size(); i++) {
                    list.add(new PoiItem(array.getJSONObject(i)));
                }
                pois = list;
            } catch (IOException | NullPointerException e) {
                throw new IllegalStateException("POI data file com/amap/pois.json missing", e);
            }
        }
        return pois;
    }

    /**
     * POIs whose name or address holds the keyword, limited to the city when one is given.
     */
    public static List<PoiItem> search(String keyword, String city, boolean cityLimit) {
        List<PoiItem> result = new ArrayList<>();
        for (PoiItem item : all()) {
            boolean inCity = !cityLimit || city == null || city.isEmpty() || sameCity(city, item.getCityName());
            boolean matches = contains(item.getTitle(), keyword) || contains(item.getSnippet(), keyword);
            if (inCity && matches) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * All POIs with their distance to the point set, nearest first.
     */
    public static List<PoiItem> nearest(LatLonPoint point) {
        List<PoiItem> result = new ArrayList<>();
        for (PoiItem item : all()) {
            PoiItem copy = new PoiItem(item.poi);
            copy.setDistance((int) Math.round(distance(point, item.getLatLonPoint())));
            result.add(copy);
        }
        result.sort(Comparator.comparingInt(PoiItem::getDistance));
        return result;
    }

    private static boolean contains(String text, String keyword) {
        return text != null && keyword != null && !keyword.isEmpty() && text.contains(keyword);
    }

    private static boolean sameCity(String city, String poiCity) {
        return poiCity != null && (poiCity.startsWith(city) || city.startsWith(poiCity));
    }

    /**
     * Great-circle distance in metres.
     */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
