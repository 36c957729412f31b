package com.torvato.utils;

import android.app.Activity;
import android.view.View;

public class StatusBarUtils {

    /**
     * dark = true: dark status-bar icons and text (for a light bar); false: light ones.
     */
    public static void setStatusBarDarkMode(Activity activity, boolean dark) {
        // Only the light-status-bar bit is changed, so the other system UI flags already set are
        // kept. The flag has an effect from Android 6.0.
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
