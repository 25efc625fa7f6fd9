/*
 * Records every sku of one purchase in the purchase repository and logs analytics events for those
 * counted as bought. A sku counts as bought only when the purchase state is PURCHASED and either
 * the call comes from the purchase flow or the sku appears in helper.previoslyPendingPurchasess,
 * the snapshot ProcessPurchaseListTask takes. The two one-time products additionally log revenue
 * plus product and lifetime-value events, and every counted sku logs a completion event.
 */
package com.landetor.core.inapp.billing

import com.android.billingclient.api.Purchase
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.AppEventsHelper.AnalyticsType
import com.landetor.core.events.AppEventsHelper.ParameterObject
import db.PurchaseObject

internal class SetSkuStateFromPurchaseTask(
        private val purchase: Purchase,
        private val helper: InAppHelper,
        private val fromPurchaseFlow: Boolean
) {
    fun invokeSuspend() {
        for (sku in purchase.skus) {
            val purch =
                    PurchaseObject(
                            sku,
                            purchase.purchaseTime,
                            purchase.purchaseState
                    )
            // Inserted for every state, including pending, before the bought check, so the
            // repository holds the latest state even when no event is logged.
            helper.purchasesRepo.insert(purch)
            var isPurchased = purchase.purchaseState === Purchase.PurchaseState.PURCHASED
            val hasPurchased =
                    helper.previoslyPendingPurchasess.firstOrNull { it -> it.skuID == sku } != null
            // Example: a PURCHASED sku with fromPurchaseFlow false and no pending record gives
            // false, so nothing below is logged for it; the same sku with a pending record gives
            // true.
            isPurchased = if (hasPurchased || fromPurchaseFlow) isPurchased else false

            //Log Revenue
            if (helper.inAppDetailDurable.subsId == sku) if (isPurchased) {
                helper.logRevenueForSpecigicSku(helper.inAppDetailDurable)
                helper.appEventsHelper
                        .logEvent(
                                listOf(
                                        AppEventsHelper.AnalyticsType.Firebase,
                                        AppEventsHelper.AnalyticsType.AppsFlyer
                                ),
                                false,
                                "in_app_bought"
                        )

                // The value is helper.subsPriceInUSD divided by helper.million, the same
                // expression in both product branches, and goes to Firebase only.
                helper.appEventsHelper.logEvent(
                        listOf(
                                AnalyticsType.Firebase,
                        ),
                        false,
                        "ltv_iap",
                        ParameterObject(
                                "type",
                                "inapp"
                        ),
                        ParameterObject(
                                "value",
                                helper.subsPriceInUSD / helper.million
                        ),
                        ParameterObject(
                                "currency",
                                "USD"
                        )
                )
            } else Unit
            else if (helper.inAppDetailRemoveAds.subsId == sku) {
                if (isPurchased) {
                    helper.logRevenueForSpecigicSku(helper.inAppDetailRemoveAds)
                    helper.appEventsHelper
                            .logEvent(
                                    listOf(
                                            AppEventsHelper.AnalyticsType.Firebase,
                                            AppEventsHelper.AnalyticsType.AppsFlyer
                                    ),
                                    false,
                                    "remove_ads_bought"
                            )

                    helper.appEventsHelper.logEvent(
                            listOf(
                                    AnalyticsType.Firebase,
                            ),
                            false,
                            "ltv_iap",
                            ParameterObject(
                                    "type",
                                    "inapp"
                            ),
                            ParameterObject(
                                    "value",
                                    helper.subsPriceInUSD / helper.million
                            ),
                            ParameterObject(
                                    "currency",
                                    "USD"
                            )
                    )
                }
            }

            // Runs for every counted sku, subscriptions included, after any product-specific
            // events above.
            if (isPurchased) {
                //Log Event Purchase
                helper.appEventsHelper
                        .logEvent(
                                listOf(
                                        AppEventsHelper.AnalyticsType.Firebase,
                                        AppEventsHelper.AnalyticsType.AppsFlyer
                                ),
                                false,
                                "in_app_purchase_completed"
                        )


            }
        }
    }

}
