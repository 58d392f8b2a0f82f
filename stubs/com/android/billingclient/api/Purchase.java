package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing's purchase: only its token.
 */
public class Purchase {
    private final String purchaseToken;

    public Purchase(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
