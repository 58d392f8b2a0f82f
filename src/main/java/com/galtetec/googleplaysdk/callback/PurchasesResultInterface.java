/*
 * Callback that receives the list of owned purchases, or an error message.
 */
package com.galtetec.googleplaysdk.callback;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesResultInterface {
    void onBillingSetupFinished(List<Purchase> data);

    void onError(String err);
}
