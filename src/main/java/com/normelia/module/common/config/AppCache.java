/*
 * Static holder of the application context and AppOptions; both getters return null until their
 * setters have run.
 */
package com.normelia.module.common.config;

import android.content.Context;

/**
 * The application context and options, set first thing when the app starts (MyApplication).
 */
public class AppCache {

    private static Context context;
    private static AppOptions options;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        // Stores the application context when there is one, so the static field keeps no activity
        // alive.
        AppCache.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static AppOptions getOptions() {
        return options;
    }

    public static void setOptions(AppOptions options) {
        AppCache.options = options;
    }
}
