/*
 * Exposes three string resource ids from com.galtetec.loginsdk.R as constants, so other packages
 * can read those settings without importing that R class.
 */
package com.galtetec.interactivesdk.config;

import com.galtetec.loginsdk.R;

public class ResourcesString {
    public static final int lg_appsflyer_app_id = R.string.lg_appsflyer_app_id;
    public static final int lg_automatic_consumption = R.string.lg_automatic_consumption;
    public static final int lg_googleplaygame_app_id = R.string.lg_googleplaygame_app_id;
}
