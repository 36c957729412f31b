package com.torvato.utils;

import android.app.Application;
import android.content.Context;

/**
 * The application context for library code called without a Context; set by init at start-up.
 */
public class ContextUtils {
    private static Context context;

    public static void init(Application application) {
        context = application.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
