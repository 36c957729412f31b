/*
 * Each method creates and shows a LENGTH_SHORT toast at once, from a string, a string resource, or
 * the fixed network-error message.
 */
package com.torvato.utils;

import android.widget.Toast;

/**
 * Short toasts on the application context (needs ContextUtils.init).
 */
public class ToastUtils {

    public static void showShort(String msg) {
        Toast.makeText(ContextUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(int resId) {
        Toast.makeText(ContextUtils.getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showNetworkError() {
        showShort("网络连接失败，请检查网络");
    }
}
