package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for Google Play services' advertising id: one random id per install.
 */
public class AdvertisingIdClient {
    /**
     * Lacks Play services' main-thread check, which throws there.
     */
    public static String getId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("advertising_id", Context.MODE_PRIVATE);
        if (!preferences.contains("id"))
            preferences.edit().putString("id", UUID.randomUUID().toString()).commit();
        return preferences.getString("id", null);
    }
}
