/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing, the v4 API; a billing service, not
 * rebuilt here), with only the members the app calls. It answers unpaid: the connection is set up, the
 * product details of the ids asked for come without price text it cannot know, there are no purchases,
 * and a purchase flow ends unpaid (cancelled). Only a test's own call (StandInPlayStore) adds a purchase.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** The purchases the stand-in's Play Store holds: none, unless a test adds one. */
public final class StandInPlayStore {
    private static final List<Purchase> INAPP = new ArrayList<>();
    private static final List<Purchase> SUBS = new ArrayList<>();

    private StandInPlayStore() {
    }

    /** For tests only: the user owns this purchase of the given type (BillingClient.SkuType). */
    public static synchronized void addPurchase(String skuType, Purchase purchase) {
        of(skuType).add(purchase);
    }

    /** For tests only: the user owns nothing again. */
    public static synchronized void clearPurchases() {
        INAPP.clear();
        SUBS.clear();
    }

    static synchronized List<Purchase> purchases(String skuType) {
        return new ArrayList<>(of(skuType));
    }

    static synchronized boolean consume(String purchaseToken) {
        return INAPP.removeIf(p -> p.getPurchaseToken().equals(purchaseToken));
    }

    private static List<Purchase> of(String skuType) {
        return BillingClient.SkuType.SUBS.equals(skuType) ? SUBS : INAPP;
    }
}
