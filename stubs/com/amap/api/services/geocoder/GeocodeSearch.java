// Stand-in for AMap search (com.amap.api.services): reverse geocoding over the POI data file; the result
// (code 1000, or 1800 with no POI data) is delivered on the main thread like the real SDK's callback.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<PoiItem> all = PoiData.nearest(query.point);
            if (listener == null) {
                return;
            }
            if (all.isEmpty()) {
                listener.onRegeocodeSearched(null, 1800);
                return;
            }
            List<PoiItem> inRadius = new ArrayList<>();
            for (PoiItem item : all) {
                if (item.getDistance() <= query.radius) {
                    inRadius.add(item);
                }
            }
            listener.onRegeocodeSearched(new RegeocodeResult(new RegeocodeAddress(all.get(0), inRadius)), 1000);
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
