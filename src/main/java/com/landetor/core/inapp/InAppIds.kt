/*
 * Product id strings for the tier, price-level monthly and yearly subscriptions and two one-time
 * products, shared as compile-time constants.
 */
package com.landetor.core.inapp

object InAppIds {
    const val MONTHLY_SUBSCRIPTION_TIER1 = "monthly_tier1"
    const val YEARLY_SUBSCRIPTION_TIER1 = "yearly_tier1_new"
    const val MONTHLY_SUBSCRIPTION_TIER2 = "monthly_tier2"
    const val YEARLY_SUBSCRIPTION_TIER2 = "yearly_tier2_new"

    const val MONTHLY_SUBSCRIPTION_MIDDLE_PRICE_ID = "monthly_subscription_new"
    const val MONTHLY_SUBSCRIPTION_HIGH_PRICE_ID = "monthly_subscription_higher_price"
    const val MONTHLY_SUBSCRIPTION_LOW_PRICE_ID = "monthly_subscription_lower_price"

    /**
     * UtilsSubscriptions.getSubscriptionRenewingDate recognises only these three yearly ids and
     * the three monthly price ids above; the tier ids yield no date.
     */
    const val YEARLY_SUBSCRIPTION_MIDDLE_PRICE_ID = "yearly_subscription_new"
    const val YEARLY_SUBSCRIPTION_HIGH_PRICE_ID = "yearly_subscription_higher_price"
    const val YEARLY_SUBSCRIPTION_LOW_PRICE_ID = "yearly_subscription_lower_price"

    const val DURABLE_INAPPID = "car_buy_full_version"
    const val REMOVE_ADS_INAPPID = "remove_ads"


}
