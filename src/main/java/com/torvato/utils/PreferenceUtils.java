package com.torvato.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

/**
 * App preferences (needs ContextUtils.init); objects are stored as JSON.
 */
public class PreferenceUtils {
    private static final String NAME = "torvato_preferences";

    private static SharedPreferences prefs() {
        return ContextUtils.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static <T> T getObject(String key, Class<T> clazz) {
        String json = prefs().getString(key, null);
        return json == null ? null : JSON.parseObject(json, clazz);
    }

    /**
     * Stores value as JSON; null removes the key.
     */
    public static void putObject(String key, Object value) {
        if (value == null) {
            prefs().edit().remove(key).apply();
        } else {
            prefs().edit().putString(key, JSON.toJSONString(value)).apply();
        }
    }
}
