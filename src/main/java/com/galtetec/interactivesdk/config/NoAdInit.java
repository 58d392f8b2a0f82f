/*
 * Sets up the game's SDK services from one Activity: it stores the activity and turns debug on in
 * GameConfig, then starts AppsFlyer, login, optional Facebook debug, automatic consumption of
 * Google Play purchases and optional saved-game sign-in. String resources switch the optional
 * steps on and off. All resource reads go through GameConfig's stored activity, so init must run
 * before the other methods. onActivityResult forwards results to the Facebook share and Firebase
 * login handlers.
 */
package com.galtetec.interactivesdk.config;

import android.app.Activity;
import android.content.Intent;

import com.android.billingclient.api.Purchase;
import com.galtetec.appsflyersdk.init.AppsflyerInit;
import com.galtetec.facebooksdk.FaceBookInit;
import com.galtetec.facebooksdk.ShareUtils;
import com.galtetec.googleplaysdk.callback.ConsumptionInterface;
import com.galtetec.googleplaysdk.callback.PurchasesResultInterface;
import com.galtetec.googleplaysdk.utils.GooglePlayUtils;
import com.galtetec.loginsdk.loginutils.LoginUtils;

import java.util.List;

public class NoAdInit {
    private static NoAdInit noAdInit;

    /**
     * Created on the first call and shared afterwards.
     */
    public static NoAdInit getInstance() {
        if (noAdInit == null) {
            noAdInit = new NoAdInit();
        }
        return noAdInit;
    }


    public void init(Activity activity) {
        // Must come first, because getResourcesStr and the AppsFlyer call read the activity back
        // from GameConfig.
        GameConfig.setActivity(activity);
        // Debug is forced on, so Utils.log output is written after init.
        GameConfig.setDebug(true);
        AppsflyerInit.getInstance().init(GameConfig.getActivity().getApplication(), getResourcesStr(ResourcesString.lg_appsflyer_app_id));
        facebookDebug();
        LoginUtils.getInstance().loginInit();
        consumption();
        googleGameinit();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ShareUtils.getInstance().onActivityResultFacebook(requestCode, resultCode, data);
        LoginUtils.getInstance().fireBaseonActivityResult(requestCode, resultCode, data);
    }

    public void googleGameinit() {
        // An empty app id string turns saved-game setup off.
        if (!getResourcesStr(ResourcesString.lg_googleplaygame_app_id).isEmpty())
            SavedGamesUtils.getInstance().savedGameInit();
    }

    public void consumption() {
        String str = getResourcesStr(ResourcesString.lg_automatic_consumption);
        // The check is case-sensitive: only an empty value or exactly "false" disables
        // consumption, so "False" and "true" both enable it.
        if (!str.isEmpty() && !str.equals("false"))
            GooglePlayUtils.queryPurchasesList(new PurchasesResultInterface() {
                @Override
                public void onBillingSetupFinished(List<Purchase> data) {
                    // Each returned purchase is consumed by its token; the success and error
                    // callbacks do nothing, so no result is reported.
                    for (int i = 0; i < data.size(); i++) {
                        GooglePlayUtils.consumption(data.get(i).getPurchaseToken(), new ConsumptionInterface() {
                            @Override
                            public void successful() {
                            }

                            @Override
                            public void onError(String err) {
                            }
                        });
                    }
                }

                @Override
                public void onError(String err) {

                }
            });
    }

    public void facebookDebug() {
        // Reads the same automatic-consumption resource, with the same rule, as consumption().
        String str = getResourcesStr(ResourcesString.lg_automatic_consumption);
        if (!str.isEmpty() && !str.equals("false"))
            FaceBookInit.debug();
    }

    public String getResourcesStr(int id) {
        // Needs the activity stored by init; getString throws Resources.NotFoundException for an
        // unknown id.
        return GameConfig.getActivity().getResources().getString(id);
    }

}
