/*
 * Builds AddressEntity values from AMap search results: one from a reverse-geocoded address plus
 * the queried point, and one from a POI. GeocodeCallback uses both and then overrides some of
 * their region fields. The POI mapping copies the same fields as the per-item loop in
 * PoiSearchCallback.
 */
package com.zalterix.rental.operator.util;

import android.text.TextUtils;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.zalterix.rental.operator.module.data.bean.AddressEntity;

public class AddressConverter {

    /**
     * 逆地址转换
     *
     * @param item 逆地址对象
     */
    public static AddressEntity fromRegeocode(RegeocodeAddress item, LatLng latLng) {
        // When there is no building name, the title is the formatted address with the first
        // occurrence of province, city, district and township removed, and the address text keeps
        // everything from the district onward. For example, format "PrCiDiToRoad 9" with parts
        // "Pr", "Ci", "Di" and "To" gives title "Road 9" and address "DiToRoad 9". replaceFirst
        // treats each part as a regular expression.
        AddressEntity addressEntity = new AddressEntity();
        //如果有建筑物名称，则优先作为展示名称
        String addressName = TextUtils.isEmpty(item.getBuilding()) ? item.getFormatAddress()
                .replaceFirst(item.getProvince(), "")
                .replaceFirst(item.getCity(), "")
                .replaceFirst(item.getDistrict(), "")
                .replaceFirst(TextUtils.isEmpty(item.getTownship()) ? "" : item.getTownship(), "")
                : item.getBuilding();
        //地址
        String addressInfo = TextUtils.isEmpty(item.getBuilding()) ? item.getFormatAddress()
                .replaceFirst(item.getProvince(), "")
                .replaceFirst(item.getCity(), "")
                : item.getBuilding();

        // The title falls back to the address text when stripping left nothing, and the city falls
        // back to the province when it is empty.
        addressEntity.setTitle(!TextUtils.isEmpty(addressName) ? addressName : addressInfo);
        addressEntity.setAddress(addressInfo);
        addressEntity.setProvince(item.getProvince());
        addressEntity.setCity(TextUtils.isEmpty(item.getCity()) ? item.getProvince() : item.getCity());
        addressEntity.setDistrict(item.getDistrict());
        addressEntity.setLat(latLng.latitude);
        addressEntity.setLng(latLng.longitude);
        addressEntity.setAdCode(item.getAdCode());
        return addressEntity;
    }

    /**
     * The district comes from the POI's area name. Unlike fromRegeocode, this also records the POI
     * id and takes the POI's own coordinates.
     */
    public static AddressEntity fromPoiItem(PoiItem item) {
        AddressEntity addressEntity = new AddressEntity();
        addressEntity.setTitle(item.getTitle());
        addressEntity.setAddress(item.getSnippet());
        addressEntity.setProvince(item.getProvinceName());
        addressEntity.setCity(item.getCityName());
        addressEntity.setDistrict(item.getAdName());
        addressEntity.setLat(item.getLatLonPoint().getLatitude());
        addressEntity.setLng(item.getLatLonPoint().getLongitude());
        addressEntity.setAdCode(item.getAdCode());
        addressEntity.setPoiId(item.getPoiId());
        return addressEntity;
    }
}
