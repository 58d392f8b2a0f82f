/*
 * Passes the context to AdvertisingIdClient.getId and returns that id unchanged.
 */
package com.galtetec.interactivesdk.utils;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class DeviceUtils {
    public static String getGoogleAdId(Context context) {
        return AdvertisingIdClient.getId(context);
    }
}
