/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing, the v4 API; a billing service, not
 * rebuilt here), with only the members the app calls. It answers unpaid: the connection is set up, the
 * product details of the ids asked for come without price text it cannot know, there are no purchases,
 * and a purchase flow ends unpaid (cancelled). Only a test's own call (StandInPlayStore) adds a purchase.
 */
package com.android.billingclient.api;

public class BillingResult {
    private final int responseCode;

    private BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    static BillingResult of(int responseCode) {
        return new BillingResult(responseCode);
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Always empty in this stub; Play's results may carry a debug message.
     */
    public String getDebugMessage() {
        return "";
    }
}
