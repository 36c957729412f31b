/*
 * Holds request credentials in static fields shared across the process. Token, push token and app
 * id are written both to a field and to PreferenceUtils under fixed keys. Their getters load the
 * stored value on first use, so a value saved in an earlier run is found again. The key string and
 * the extra header map live only in memory and are lost when the process ends.
 */
package com.torvato.net;

import com.torvato.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * RetrofitRequestTool 请求工具类
 */
public class RetrofitRequestTool {
    private static final String KEY_TOKEN = "RetrofitRequestTool#KEY_TOKEN";
    private static final String KEY_PUSH_TOKEN = "RetrofitRequestTool#KEY_PUSH_TOKEN";
    private static final String KEY_APP_ID = "RetrofitRequestTool#KEY_APP_ID";

    /**
     * Kept only in memory, unlike token and app id, and starts as an empty string rather than
     * null.
     */
    private static String key = "";
    private static String token;
    private static String pushToken;
    private static String mAppId;
    /**
     * Stays null until the first addHeader call creates it.
     */
    private static Map<String, String> headers;

    /**
     * 设置appId
     *
     * @param appId String
     */
    public static void setAppId(String appId) {
        // Same effect as saveAppId: updates the cached field and the stored preference.
        saveAppId(appId);
    }

    public static String getKey() {
        return key;
    }

    public static void setKey(String key) {
        RetrofitRequestTool.key = key;
    }

    /**
     * 保存Token
     *
     * @param token Token
     */
    public static void saveToken(String token) {
        RetrofitRequestTool.token = token;
        PreferenceUtils.putString(KEY_TOKEN, token);
    }

    /**
     * 获取Token
     *
     * @return Token
     */
    public static String getToken() {
        // A cached null counts as not loaded, so while nothing is stored every call reads
        // preferences again.
        if (token != null) {
            return token;
        }
        token = PreferenceUtils.getString(KEY_TOKEN, null);
        return token;
    }

    /**
     * 推送Token
     *
     * @param pushToken Token
     */
    public static void savePushToken(String pushToken) {
        RetrofitRequestTool.pushToken = pushToken;
        PreferenceUtils.putString(KEY_PUSH_TOKEN, pushToken);
    }

    /**
     * 推送Token
     *
     * @return Token
     */
    public static String getPushToken() {
        if (pushToken != null) {
            return pushToken;
        }
        pushToken = PreferenceUtils.getString(KEY_PUSH_TOKEN, null);
        return pushToken;
    }

    public static Map<String, String> getHeaders() {
        // Returns the live map, or null if no header was ever added, so callers must handle null.
        return headers;
    }

    /**
     * @param key   String
     * @param value String
     */
    public static void addHeader(String key, String value) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        // A repeated key replaces the earlier value.
        headers.put(key, value);
    }

    /**
     * 保存AppId
     *
     * @param appId appId
     */
    public static void saveAppId(String appId) {
        mAppId = appId;
        PreferenceUtils.putString(KEY_APP_ID, appId);
    }

    /**
     * 获取AppId
     *
     * @return appId
     */
    public static String getAppId() {
        if (mAppId != null) {
            return mAppId;
        }
        mAppId = PreferenceUtils.getString(KEY_APP_ID, null);
        return mAppId;
    }
}
