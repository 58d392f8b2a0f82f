package com.galtetec.interactivesdk.config;

import android.app.Activity;

/**
 * Process-wide static holder of the current game Activity and a debug flag; the activity stays
 * null until setActivity runs, and the login and Play Games code reads it from here.
 */
public class GameConfig {
    private static Activity activity;
    private static boolean debug;

    public static Activity getActivity() {
        return activity;
    }

    public static void setActivity(Activity activity) {
        GameConfig.activity = activity;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        GameConfig.debug = debug;
    }
}
