/*
 * Holds the paywall contract. The layout calls GoProInterface methods and passes a BuyFlow
 * constant to choose or buy an offer.
 */
package com.landetor.common.ui.interfaces

class CommonInterfaces {
    /** What the paywall's layout calls. */
    interface GoProInterface {
        fun fireBuyFlow(buyFlow: BuyFlow)
        fun setBuyFlowSelection(buyFlow: BuyFlow)
        fun openPrivacyPolicy()
        fun openTermsOfUse()
        fun continueWithAds()
    }

    /** The offers: a monthly or yearly subscription (or the one selected on the slider), or a one-time purchase. */
    enum class BuyFlow { MONTHLY_SUBSCRIPTION, YEARLY_SUBSCRIPTION, SELECTED_SUBSCRIPTION, DURABLE_INAPP }
}
