/*
 * Paywall and unlock events posted through InterFragmentCommunicationModel; only the unlock case
 * carries data.
 */
package com.landetor.core.communication.viewevents

/** Ways to the paywall, a finished purchase, and a category to unlock with a rewarded video. */
sealed class PremiumUserEvents {
    object GoProFromDialog : PremiumUserEvents()
    object GoProFromRingtonesFragment : PremiumUserEvents()
    object GoProSingleRingtoneFragment : PremiumUserEvents()
    object GoProPromoNotification : PremiumUserEvents()
    object UserBoughtInApp : PremiumUserEvents()
    /**
     * catID is mutable and nullable, so a receiver may read it as null or change it after posting.
     */
    class UnlockCategoryOnRvPromoNotification(var catID: String?) : PremiumUserEvents()
}
