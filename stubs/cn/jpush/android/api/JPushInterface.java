// Stand-in for JPush (cn.jpush.android.api.JPushInterface): the push service is not reachable here;
// this keeps the alias the app sets for the signed-in user, nothing is sent anywhere.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static String alias;

    /**
     * Does nothing, unlike JPush, whose init starts the push service.
     */
    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }
}
