/*
 * Replacement for the maker's currency converter library (not served): converts an amount of a currency
 * to US dollars with the small rate table below (US dollars per unit, approximate). USD is unchanged; a
 * currency the table does not hold is passed on unconverted.
 */
package com.currencyconv.currencyconverter

import android.content.Context

class CurrencyConversionHelper(context: Context) {
    fun GetRevenueInUSD(currency: String, revenue: Double): Double =
        revenue * (USD_PER_UNIT[currency.uppercase()] ?: 1.0)

    private companion object {
        val USD_PER_UNIT = mapOf(
            "USD" to 1.0, "EUR" to 1.08, "GBP" to 1.27, "CHF" to 1.12, "CAD" to 0.73, "AUD" to 0.66,
            "JPY" to 0.0067, "INR" to 0.012, "BRL" to 0.18, "MXN" to 0.055, "TRY" to 0.029,
            "RUB" to 0.011, "PLN" to 0.25, "KRW" to 0.00073, "IDR" to 0.000062
        )
    }
}
