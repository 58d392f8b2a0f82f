/*
 * Static helpers over BillingClient: one hands the owned purchases to a callback, the other
 * consumes a purchase by its token and turns the response code into success or an error.
 */
package com.galtetec.googleplaysdk.utils;

import com.android.billingclient.api.BillingClient;
import com.galtetec.googleplaysdk.callback.ConsumptionInterface;
import com.galtetec.googleplaysdk.callback.PurchasesResultInterface;

public class GooglePlayUtils {
    public static void queryPurchasesList(PurchasesResultInterface callback) {
        callback.onBillingSetupFinished(BillingClient.queryPurchases());
    }

    public static void consumption(String purchaseToken, ConsumptionInterface callback) {
        int responseCode = BillingClient.consume(purchaseToken);
        // Any code but OK becomes an error carrying the number; for example, code 8 gives
        // onError("billing response 8").
        if (responseCode == BillingClient.OK)
            callback.successful();
        else
            callback.onError("billing response " + responseCode);
    }
}
