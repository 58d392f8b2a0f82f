/*
 * Lazy singleton holding no state; init passes the application and dev key straight to
 * AppsFlyerLib.start, so each call starts AppsFlyer again.
 */
package com.galtetec.appsflyersdk.init;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;

public class AppsflyerInit {
    private static AppsflyerInit appsflyerInit;

    public static AppsflyerInit getInstance() {
        if (appsflyerInit == null) {
            appsflyerInit = new AppsflyerInit();
        }
        return appsflyerInit;
    }

    public void init(Application application, String devKey) {
        AppsFlyerLib.start(application, devKey);
    }
}
