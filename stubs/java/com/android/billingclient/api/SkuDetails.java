/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing, the v4 API; a billing service, not
 * rebuilt here), with only the members the app calls. It answers unpaid: the connection is set up, the
 * product details of the ids asked for come without price text it cannot know, there are no purchases,
 * and a purchase flow ends unpaid (cancelled). Only a test's own call (StandInPlayStore) adds a purchase.
 */
package com.android.billingclient.api;

/** A product's details: its id and type; the stand-in knows no price, so the price text is empty. */
public class SkuDetails {
    private final String sku;
    private final String type;

    SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return "";
    }

    /**
     * Always 0, with an empty currency code, where Play gives the product's price in micros.
     */
    public long getPriceAmountMicros() {
        return 0L;
    }

    public String getPriceCurrencyCode() {
        return "";
    }
}
