/*
 * Reconciles a list of purchases returned by billing with the helper's local state. A null sku
 * list marks a refresh; otherwise the stored rows for the listed skus are deleted first, and any
 * listed sku not seen in the purchases ends as unpurchased. For each purchase it records which
 * known product detail was bought on helper.inappDetailBought. Purchased ones that pass
 * helper.isSignatureValid then go either straight to continued handling or, on refresh, to
 * AppsFlyer validation, while other states go to setSkuStateFromPurchase. It fills
 * helper.previoslyPendingPurchasess, which SetSkuStateFromPurchaseTask reads, before any purchase
 * is handled.
 */
package com.landetor.core.inapp.billing

import com.android.billingclient.api.Purchase
import com.appsflyer.AppsFlyerLib

internal class ProcessPurchaseListTask(
    private val skusToUpdate: List<String>?,
    private val helper: InAppHelper,
    private val purchases: List<Purchase>?
) {


    fun invokeSuspend() {

        val isRefresh = skusToUpdate == null

        // Drop the stored purchases of the skus being updated
        if (skusToUpdate != null) {
            for (skuToUpdate in skusToUpdate) {
                helper.purchasesRepo.deletePurchaseWithSku(skuToUpdate)
            }
        }




        // Snapshot taken after the deletions above and before the loop, so every purchase handled
        // below sees the same pending list.
        helper.previoslyPendingPurchasess = helper.purchasesRepo.getAllPendingItemsList()


        // If skusToUpdate is not null, any of those skus that were not returned here
        // are marked as unpurchased at the end.  We use this set to track them.
        val updatedSkus = HashSet<String>()

        if (purchases != null) {
            for (purchase in purchases) {


                for (purchasedSku in purchase.skus) {

                    // Due to RTDN, we may have purchase updates for skus that we don't know about.
                    // Ignore those.
                    if (helper.skuStateMap[purchasedSku] == null) {

                        // continue only skips this sku: it is not added to updatedSkus, so if
                        // listed in skusToUpdate it ends as unpurchased, and inappDetailBought is
                        // left as it was.
                        continue
                    }
                    updatedSkus.add(purchasedSku)
                    //Set RevenueEvent
                    when {
                        // The first detail whose subsId equals the sku is stored; with no match
                        // inappDetailBought keeps its previous value, and for a purchase with
                        // several known skus the last one wins. Its revenue and currency feed the
                        // AppsFlyer call below.
                        helper.inappDetailMonthlyLowPrice.subsId == purchasedSku -> helper.inappDetailBought =
                            helper.inappDetailMonthlyLowPrice
                        helper.inappDetailMonthlyMiddlePrice.subsId == purchasedSku -> helper.inappDetailBought =
                            helper.inappDetailMonthlyMiddlePrice
                        helper.inappDetailMonthlyHighPrice.subsId == purchasedSku -> helper.inappDetailBought =
                            helper.inappDetailMonthlyHighPrice
                        helper.inappDetailYearlyLowPrice.subsId == purchasedSku -> helper.inappDetailBought =
                            helper.inappDetailYearlyLowPrice
                        helper.inappDetailYearlyMiddlePrice.subsId == purchasedSku -> helper.inappDetailBought =
                            helper.inappDetailYearlyMiddlePrice
                        helper.inappDetailYearlyHighPrice.subsId == purchasedSku -> helper.inappDetailBought =
                            helper.inappDetailYearlyHighPrice
                        helper.inAppDetailDurable.subsId == purchasedSku -> helper.inappDetailBought =
                            helper.inAppDetailDurable
                        helper.inAppDetailRemoveAds.subsId == purchasedSku -> helper.inappDetailBought =
                            helper.inAppDetailRemoveAds
                        helper.inappDetailMonthly_Tier1.subsId == purchasedSku -> helper.inappDetailBought =
                            helper.inappDetailMonthly_Tier1
                        helper.inappDetailMonthly_Tier2.subsId == purchasedSku -> helper.inappDetailBought =
                            helper.inappDetailMonthly_Tier2
                        helper.inappDetailYearly_Tier1.subsId == purchasedSku -> helper.inappDetailBought =
                            helper.inappDetailYearly_Tier1
                        helper.inappDetailYearly_Tier2.subsId == purchasedSku -> helper.inappDetailBought =
                            helper.inappDetailYearly_Tier2

                    }

                }
                if (purchase.purchaseState === Purchase.PurchaseState.PURCHASED) {

                    if (!helper.isSignatureValid(purchase)) {
                        // Skips the rest of this purchase, but its skus are already in
                        // updatedSkus, so they are not reset to unpurchased at the end.
                        continue
                    }

                    // Only the last purchased purchase with a valid signature in the list stays in
                    // these fields.
                    helper.purchaseBeforeValidation = purchase
                    helper.skusBeforeValidation = skusToUpdate

                    if (!isRefresh) {
                        helper. continuePurchaseHandlingAfterAppsFlyerValidation(
                            purchase,
                            skusToUpdate
                        )
                    } else {
                        AppsFlyerLib.getInstance().validateAndLogInAppPurchase(
                            helper.context,
                            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvGvxnwFobsPaQmQF9PcQGJiFImzWcWv5YtzesaZwgaTYCloDU6aqwfnO//FZLUYogfldlhi1XOWBbrX3cqJoZEaB29LkSYT3vYMie3JwxgJKVaGKZdPLvPjZSYi0O7ilVxkXAsZJ5gnkDTIYL6GHvs85LYLJ5/Ytb/HuvDZRtoEJF9ytZ/7GR6kRzJFneK9x+bICaayNvbmO4CykG61HPnQ/QZBuXckbYlNNqWMY5b+muuFNYBTjpzw27YJts9sEpe50ck+2UEeQ3O+sg4vHUSjZQmMJjxumzM4UK110iJnUyCPk8O/7nuJVIyuH8RSc07WZlIgmGX4A9g4rddACIQIDAQAB",
                            purchase.signature,
                            purchase.originalJson,
                            helper.inappDetailBought.revenue,
                            helper.inappDetailBought.currency,
                            null
                        )
                    }
                } else {
                    // Purchases in any other state, such as pending, go here together with the
                    // refresh flag.
                    helper.setSkuStateFromPurchase(purchase, isRefresh)
                }

            }
        }
        // Now that all the purchases have been processed, we can mark products that are not locally
        // marked as UNPURCHASED to that state, since they were not returned by the server.
        if (skusToUpdate != null) {
            // Example: skusToUpdate ["remove_ads", "car_buy_full_version"] with only remove_ads
            // returned marks car_buy_full_version unpurchased; a null purchases list marks every
            // listed sku.
            for (sku in skusToUpdate) {
                if (!updatedSkus.contains(sku)) {
                    helper.setSkuState(sku, InAppHelper.SkuState.SKU_STATE_UNPURCHASED)
                }
            }
        }

    }
}
