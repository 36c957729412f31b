/*
 * Opens car route navigation to a destination. It uses the installed AMap app through its URI
 * scheme, or otherwise opens AMap's web navigation page via a view intent. The start point is
 * optional and is added only when both its latitude and longitude are non-empty.
 */
package com.zalterix.rental.operator.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.zalterix.rental.operator.R;

/**
 * 高德地图导航
 *
 */
public class MapNavigator {

    /**
     * 调用高德导航
     *
     * @param context      上下文
     * @param slat         开始纬度
     * @param slon         开始经度
     * @param dlat         结束纬度
     * @param dlon         结束经度
     * @param startAddress 开始地址
     * @param endAddress   结束地址
     */
    public static void navigate(Context context, String slat, String slon, String dlat, String dlon, String startAddress, String endAddress) {
        // This package check decides between the app's own scheme and the web page.
        if (isAppInstalled(context, "com.autonavi.minimap")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setPackage("com.autonavi.minimap");

            String uriString = "androidamap://route?sourceApplication=" + context.getString(R.string.app_name);
            if (!TextUtils.isEmpty(slat) && !TextUtils.isEmpty(slon)) {
                // Place names are URI-encoded, while coordinates are inserted as given.
                uriString += "&slat=" + slat + "&slon=" + slon + "&sname=" + Uri.encode(startAddress);
            }
            uriString += "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + Uri.encode(endAddress) + "&dev=0&t=0&t=0";
            intent.setData(Uri.parse(uriString));
            context.startActivity(intent);
        } else {
            String uriString = "https://uri.amap.com/navigation?";
            if (!TextUtils.isEmpty(slat) && !TextUtils.isEmpty(slon)) {
                // The web form takes "longitude,latitude" pairs, the reverse of the app scheme's
                // separate lat/lon parameters. For example, dlat "30.1" and dlon "120.2" become
                // to=120.2,30.1.
                uriString += "from=" + slon + "," + slat + "&sname=" + Uri.encode(startAddress);
            }
            uriString += "&to=" + dlon + "," + dlat + "&dname=" + Uri.encode(endAddress) + "&mode=car";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriString));
            context.startActivity(intent);
        }
    }

    /**
     * 检查当前手机是否安装高德地图 App
     *
     * @param context     上下文
     * @param packageName 包名，高德为：com.autonavi.minimap
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageInfo packageInfo;
        try {
            // Any exception, including the one thrown for an absent package, is reported as not
            // installed.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            packageInfo = null;
            e.printStackTrace();
        }
        return packageInfo != null;
    }

}
