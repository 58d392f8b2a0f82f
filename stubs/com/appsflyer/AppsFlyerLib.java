package com.appsflyer;

import android.app.Application;

/**
 * Stand-in for the AppsFlyer SDK: it keeps the dev key that it was started with, and sends nothing.
 */
public class AppsFlyerLib {
    public static String devKey;

    /**
     * Ignores application; stores key only.
     */
    public static void start(Application application, String key) {
        devKey = key;
    }
}
