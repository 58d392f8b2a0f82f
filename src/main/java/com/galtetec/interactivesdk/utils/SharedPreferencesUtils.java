/*
 * Reads and writes string values in one private preferences file that every caller shares; apply
 * updates the in-memory values at once, so later reads in the same process see the write while the
 * disk write finishes in the background.
 */
package com.galtetec.interactivesdk.utils;

import android.content.Context;

/**
 * The SDK's own SharedPreferences file.
 */
public class SharedPreferencesUtils {
    private static final String FILE = "galtetec_sdk";

    public static String getParam(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void setParam(Context context, String key, String value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
