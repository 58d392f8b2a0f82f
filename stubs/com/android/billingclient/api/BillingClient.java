package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play Billing's client. It answers unpaid: nothing is owned until test code
 * adds a purchase to OWNED; consuming removes one, and an unknown token is an error.
 */
public class BillingClient {
    public static final int OK = 0;
    public static final int ITEM_NOT_OWNED = 8;
    public static final List<Purchase> OWNED = new ArrayList<>();

    /**
     * Answers synchronously; the real client's calls are asynchronous.
     */
    public static List<Purchase> queryPurchases() {
        return new ArrayList<>(OWNED);
    }

    public static int consume(String purchaseToken) {
        return OWNED.removeIf(p -> p.getPurchaseToken().equals(purchaseToken)) ? OK : ITEM_NOT_OWNED;
    }
}
