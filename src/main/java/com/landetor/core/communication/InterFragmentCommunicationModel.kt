/*
 * Holds the flags and one-shot events by which screens reach the activity and each other. Instance
 * members live as long as the activity's ViewModel store. The companion's members are static:
 * every instance shares them and they last for the whole process, so a value posted there can be
 * observed by a screen created later.
 */
package com.landetor.core.communication

import androidx.lifecycle.ViewModel
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.viewevents.PremiumUserEvents
import com.landetor.core.ui.livedata.SingleLiveData

/**
 * Events between the screens and MainActivity. The instance is activity-scoped (activityViewModels());
 * the companion carries the events that services, notifications and the ad manager post without an
 * activity. Each event is delivered once.
 */
class InterFragmentCommunicationModel : ViewModel() {

    enum class InAppScreenLocation { PREMIUM_DIALOG, FOOTER, IN_APP_NOTIFICATION, APP_ENTRY_OFFER_DIALOG }

    val moduleNavigation = SingleLiveData<NavigationUserEvents>()
    val goProEvent = SingleLiveData<PremiumUserEvents>()
    val goHomeEvent = SingleLiveData<NavigationUserEvents>()
    val searchFooterReClickEvent = SingleLiveData<NavigationUserEvents>()

    /**
     * Starts as FOOTER, so a paywall opened without an earlier setGoProFromWhere reports the
     * footer.
     */
    private var goProLocation = InAppScreenLocation.FOOTER

    /** Where the user came to the paywall from (it logs its events by that). */
    val goProFromWhere: InAppScreenLocation get() = goProLocation

    /**
     * The value stays until the next call, so each way into the paywall must set it again or the
     * last location is kept.
     */
    fun setGoProFromWhere(location: InAppScreenLocation) {
        goProLocation = location
    }

    companion object {
        val entryAdSequenceFinished = SingleLiveData<Boolean>()
        val entryInterstitialFired = SingleLiveData<Boolean>()
        val navigationBetweenModules = SingleLiveData<NavigationUserEvents>()
        val openSectionChooserFromBackPressed = SingleLiveData<Boolean>()
        val activateBlackInterstitialBlockingScreen = SingleLiveData<Boolean>()
        val fireStandardPrePermissionNotifDialog = SingleLiveData<Boolean>()
        /**
         * The payload is nullable, so null can itself be posted as an event.
         */
        val fireWikipediaExternalDialog = SingleLiveData<String?>()
        val goProFromPromoNotification = SingleLiveData<PremiumUserEvents>()
        val goToCategoryUnlockFromPromoNotification = SingleLiveData<PremiumUserEvents>()
        val dismissFullScreenPlayerCompanion = SingleLiveData<Boolean>()
        val fireStillListeningDialog = SingleLiveData<Boolean>()
    }
}
