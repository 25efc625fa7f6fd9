package com.landetor.core.inapp.billing

/**
 * What the paywall and the revenue events know of a product: its id, its price as a number text
 * ("4.99"), currency, shown price and price in micros. Filled from Play's product details.
 */
data class InappDetailData(
    var subsId: String,
    var revenue: String,
    var currency: String,
    var price: String,
    var revenueValue: Long
)
