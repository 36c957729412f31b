// Stand-in for AMap search (com.amap.api.services): forward geocoding result (never produced here).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
