/*
 * Stand-in for Google Play Billing's Kotlin extensions (billing-ktx; see BillingClient.java): the product
 * details of the ids asked for, the purchases the stand-in's Play Store holds, acknowledge and consume.
 */
package com.android.billingclient.api

data class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

/**
 * Returns details for every id asked, including ids Play would leave out as unknown.
 */
suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult =
    SkuDetailsResult(BillingResult.of(BillingClient.BillingResponseCode.OK), params.skusList.map { SkuDetails(it, params.skuType) })

suspend fun BillingClient.queryPurchasesAsync(skuType: String): PurchasesResult =
    PurchasesResult(BillingResult.of(BillingClient.BillingResponseCode.OK), StandInPlayStore.purchases(skuType))

/**
 * Always OK, and the held purchase stays unchanged, whereas Play marks it acknowledged.
 */
suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    BillingResult.of(BillingClient.BillingResponseCode.OK)

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult = ConsumeResult(
    BillingResult.of(
        if (StandInPlayStore.consume(params.purchaseToken)) BillingClient.BillingResponseCode.OK
        else BillingClient.BillingResponseCode.ITEM_NOT_OWNED
    ),
    params.purchaseToken
)
