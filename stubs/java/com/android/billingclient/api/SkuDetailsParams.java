/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing, the v4 API; a billing service, not
 * rebuilt here), with only the members the app calls. It answers unpaid: the connection is set up, the
 * product details of the ids asked for come without price text it cannot know, there are no purchases,
 * and a purchase flow ends unpaid (cancelled). Only a test's own call (StandInPlayStore) adds a purchase.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {
    final List<String> skusList;
    final String skuType;

    private SkuDetailsParams(List<String> skusList, String skuType) {
        this.skusList = skusList;
        this.skuType = skuType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private List<String> skusList = new ArrayList<>();
        private String skuType;

        public Builder setSkusList(List<String> skusList) {
            this.skusList = new ArrayList<>(skusList);
            return this;
        }

        public Builder setType(String skuType) {
            this.skuType = skuType;
            return this;
        }

        /**
         * Builds with no type and an empty list by default, where Play Billing throws if the type
         * or the list is missing.
         */
        public SkuDetailsParams build() {
            return new SkuDetailsParams(skusList, skuType);
        }
    }
}
